/*
 * Deletes one history record as a coroutine body. If the record is the one playing, it stops
 * playback first, then removes the record from the database and from the adapter, and shows the
 * empty state once no items remain.
 */
package translate.history

import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.CoroutineScope

class DeleteItemJob(private val position: Int, private val fragment: HistoryFragment, private val bean: TextTransHistoryBean) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 检查删除的是否是当前正在播放的item
        if (position == fragment.currentPlay.pos) {
            fragment.stopPlayback()
        }
        fragment.textHistoryDao.delete(bean)
        fragment.adapter?.removeItem(position)

        if ((fragment.adapter?.itemCount ?: 0) == 0) {
            fragment.toggleEmptyState()
        }

    }
}
