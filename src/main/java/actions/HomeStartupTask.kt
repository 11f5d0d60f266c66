package actions

import app.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps the account and log-out entries of the about page in step with the sign-in state. */
class HomeStartupTask(
    private val activity: HomeActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomeVisibilityCollector(activity)()
}
