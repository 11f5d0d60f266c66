package usercenter

import app.home.UserCenterActivity
import callbacks.observeVipStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Refreshes the user and VIP state on every resume. */
class HostStateBlock(
    private val activity: UserCenterActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeVipStatus()
}
