package actions

import com.tools.pay.PaySdk

/**
 * 清零免费使用次数后增加 VIP 天数，已是 VIP 时提示
 */
class VipDayGranter {

suspend operator fun invoke() {
    val freeTrial = manager.UsageManager.get()
    freeTrial.freeUsedCount = 0
    TALLATEC.AppConfigPrefs.getInstance().sp.edit().putInt("free_used_count", freeTrial.freeUsedCount).apply()
    PaySdk.addVipDay("13579", "02468")
    val localUser = account.AccountManager.queryUser()
    if (localUser?.isVip == true){
        utils.Toasts.showLong("已经是Vip")
    }
}

}
