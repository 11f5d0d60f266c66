package renbeZo

import app.home.UserCenterActivity
import callbacks.fetchContactUsInfo
import kotlinx.coroutines.CoroutineScope

/** Loads the contact information while the page has none and keeps it for the help dialog. */
class FlowScopeConfigurator(private val activity: UserCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = activity.fetchContactUsInfo() ?: return
        activity.cachedText = info.title
        activity.lastText = info.content
    }
}
