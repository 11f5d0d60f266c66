package renbeZo

import app.home.UserCenterActivity
import callbacks.fetchContactUsInfo
import kotlinx.coroutines.CoroutineScope

/** Loads the contact information while the page has none. */
class FlowScopeConfigurator(private val activity: UserCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.fetchContactUsInfo()
    }
}
