/*
 * Checks notification state each time UserCenterActivity resumes: after a return from system
 * settings it stores the switch as on if permission was granted, then shows the toggle on only
 * when both the saved value and the system permission are enabled.
 */
package callbacks

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.UserCenterActivity
import com.renravex.translator.R
import utils.Toasts as ToastUtil
import TALLATEC.AppConfigPrefs

internal suspend fun UserCenterActivity.observeNotificationSetting() {
    // The block runs again on each resume and is cancelled when the activity drops below RESUMED.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // 1. 获取当前通知权限系统状态
        val notificationManager = NotificationManagerCompat.from(this@observeNotificationSetting)
        val notificationEnabled = notificationManager.areNotificationsEnabled()

        // 2. 处理从设置页面返回的逻辑
        if (returnedFromSettings) {

            // If permission is still denied, the stored value is left as it was and only a toast
            // shows.
            if (notificationEnabled) {
                // 返回时检测到权限已开启，保存开关值为开启
                AppConfigPrefs.getInstance().putBoolean("key_is_notification_open", true)
            } else {
                // 返回时检测到权限仍然关闭，提示用户
                ToastUtil.showLongResource(R.string.longNotice)
            }
            // 清除标志
            returnedFromSettings = false
        }

        // 3. 本地开关值与系统权限都开启时，UI 才显示为开启
        val isNotificationOpen = AppConfigPrefs.getInstance().getBoolean("key_is_notification_open", false)

        // 读取日志标签（日志输出本身已被编译移除）
        logTag()
        logTag()
        logTag()
        // For example, a saved true with system notifications disabled shows the toggle off.
        toggleNotification(isNotificationOpen && notificationEnabled)
    }
}
