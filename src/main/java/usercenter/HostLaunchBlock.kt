package usercenter

import actions.VipFlagCollector
import app.home.UserCenterActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps autoPlayEnabled in step with the subscription while the page is resumed. */
class HostLaunchBlock(
    private val activity: UserCenterActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VipFlagCollector(activity)()
}
