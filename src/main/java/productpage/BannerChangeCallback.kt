package productpage

import SEsS.MultiProductFragment
import androidx.viewpager2.widget.ViewPager2

/** Page change of a banner (target, kind). Kind 2: the products page shows the current banner's title and text. */
class BannerChangeCallback(private val target: Any, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            2 -> {
                val fragment = target as MultiProductFragment
                val banner = fragment.bannerList.getOrNull(position) ?: return
                fragment.viewBinding.tvSubFeatureTitle.text = banner.title
                fragment.viewBinding.tvSubFeatureDescribe.text = banner.describe
            }
        }
    }
}
