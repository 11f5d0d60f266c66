/*
 * Gates VIP features. The entry point sends VIPs to the profile page, sends others to HostActivity
 * while an incentive countdown is running, and otherwise to SecureActivity. showRemainingCount
 * consumes one free use and reports what is left, drawing first on the UsageManager quota and then
 * on ad-earned uses stored in IncentivePrefs.
 */
package account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.billing.HostActivity
import com.renravex.translator.R
import common.StringS
import common.showLong
import TALLATEC.AdSpaceBase
import TALLATEC.IncentivePrefs
import app.ui2.UserProfileActivity
import app.subscribe.SecureActivity
import manager.UsageManager as SplashTmPrefs

object VipFeatureHelper {

    //启动入口
    fun openEntryPage(context: Context, source: String) {
        if (UserAccount.isVip()) {
            //解锁过直接跳到用户页
            UserProfileActivity.start(context)
            return
        }


        val skuId = IncentiveSku.skuId
        // Access stays open while start time plus countdown lies in the future; for example, start
        // 1000 with countdown 600 stays valid until 1600 ms. An empty skuId gives false, and so do
        // missing keys, since -1 + -1 is in the past.
        val canUse = if (!TextUtils.isEmpty(skuId)) {
            val startTime = AdSpaceBase.store.sp().getLong("key_start_time$skuId", -1)
            val countTime = AdSpaceBase.store.sp().getLong("key_countdown_time$skuId", -1)
            startTime + countTime > System.currentTimeMillis()
        } else false

        if (canUse) {
            context?.let {
                val intent = Intent(context, HostActivity::class.java)
                intent.putExtra("fromSource", source)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } else {
            SecureActivity.start(context)
        }
    }

    //统计可用功能的次数
    fun showRemainingCount() {
        if (UserAccount.isVip()) return

        var remainingCount = 0

        // 优先消耗SplashTmPrefs的免费次数
        if (SplashTmPrefs.getInstance().hasFreeUsesLeft()) {
            val splashPrefs = SplashTmPrefs.getInstance()
            splashPrefs.incrementFreeUsedCount()
            // SplashTmPrefs的免费次数上限为3次
            val maxFreeCount = 3
            // After the increment, a used count of 1 leaves 3 - 1 = 2; the result never drops
            // below zero.
            remainingCount = (maxFreeCount - splashPrefs.freeUsedCount).coerceAtLeast(0)
            
            // 加上广告次数
            val adCount = IncentivePrefs.getInstance()
            val adwards = adCount.sp().getInt("key_ad_vip_count", 0)
            // The used count is reloaded from storage before subtracting, so unused ad rewards are
            // added on top; for example, 5 rewards with 2 used adds 3.
            adCount.freeUsedCount = adCount.sp().getInt("free_used_count", 0)
            remainingCount += (adwards - adCount.freeUsedCount).coerceAtLeast(0)
        } else {
            // SplashTmPrefs的免费次数已用完，消耗广告次数
            val adCount = IncentivePrefs.getInstance()
            // A count of -1 is replaced by the stored value before comparing.
            if (adCount.freeUsedCount == -1) {
                adCount.freeUsedCount = adCount.sp().getInt("free_used_count", 0)
            }
            val adawards = adCount.sp().getInt("key_ad_vip_count", 0)
            // An ad use is consumed only if some remain; otherwise remainingCount stays 0 and the
            // exhausted message is shown.
            if (adCount.freeUsedCount < adawards) {
                adCount.incrementFreeUsedCount()

                val updatedAdCount = IncentivePrefs.getInstance()
                val adwards2 = updatedAdCount.sp().getInt("key_ad_vip_count", 0)
                updatedAdCount.freeUsedCount = updatedAdCount.sp().getInt("free_used_count", 0)
                remainingCount = (adwards2 - updatedAdCount.freeUsedCount).coerceAtLeast(0)
            }
        }

        if (remainingCount > 0) {
            val msg = StringS.format(R.string.Tools_S_20241008_091630_8820, remainingCount)
            showLong(msg)
        } else {
            val msg = StringS.get(R.string.Tools_S_20241008_091445_2009)
            showLong(msg)
        }
    }

    //判断是否可以消耗免费次数使用功能
    fun canUseFeature(): Boolean {
        // Non-VIP users with no UsageManager free uses left are refused; ad-earned uses are not
        // checked here.
        if (!UserAccount.isVip() && !SplashTmPrefs.getInstance().hasFreeUsesLeft()) {
            return false
        }
        
        return true
    }
}
