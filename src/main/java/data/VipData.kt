package data

import com.renravex.translator.R

/** The Huawei VIP page's banner images and feature cells (icon, name). */
object VipData {
    val iconResIds: List<Int> = listOf(R.drawable.img_bg_1, R.drawable.img_bg_2)
    val vipFeatures: List<Pair<Int, Int>> = listOf(
        R.drawable.img_bg_1 to R.string.vip_feature_1,
        R.drawable.img_bg_1 to R.string.vip_feature_2,
        R.drawable.img_bg_1 to R.string.vip_feature_3,
        R.drawable.img_bg_1 to R.string.vip_feature_4
    )
}
