package usercenter

import app.home.UserCenterActivity
import kotlinx.coroutines.CoroutineScope
import session.UserSession

/** Shows the locally known user and VIP state each time the page resumes. */
class HostActionBlock(private val activity: UserCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateVipStatus(UserSession.isVip())
        activity.refreshUserInfo()
    }
}
