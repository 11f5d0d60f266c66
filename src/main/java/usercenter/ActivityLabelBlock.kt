package usercenter

import app.home.UserCenterActivity
import callbacks.observeNotificationSetting
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the notification switch as on only while the system allows notifications. */
class ActivityLabelBlock(
    private val activity: UserCenterActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeNotificationSetting()
}
