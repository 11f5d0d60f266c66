package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val defaultScheduler: CoroutineDispatcher = Dispatchers.Default
}
