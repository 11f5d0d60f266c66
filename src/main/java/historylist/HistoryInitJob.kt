package historylist

import history.HistoryFlowCollector
import kotlinx.coroutines.CoroutineScope
import translate.history.HistoryFragment

/** Shows the history pages as they load, for as long as the screen lives. */
class HistoryInitJob(private val owner: HistoryFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HistoryFlowCollector(owner).run()
    }
}
