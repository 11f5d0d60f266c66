/*
 * Clears the stored voice translation history and resets the screen. The database delete runs on
 * the IO dispatcher, and only after it finishes does the caller's context empty the fragment's
 * adapter and show the content layout again.
 */
package belnorel

import android.view.View
import app.App as AppContextHolder
import app.voice.VoiceTranslateFragment
import com.renravex.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ClearHistory：清空历史记录与恢复界面
 * - clear()：
 *   - 后台删除所有历史记录（IO）
 *   - 清空适配器为空列表（UI 立即反馈）
 *   - 显示首页引导内容（恢复默认视图）
 */
class ClearHistory(private val fragment: VoiceTranslateFragment) {

    suspend fun clear() {
        // withContext suspends until the delete completes, so the list is emptied only after the
        // rows are gone.
        withContext(Dispatchers.IO) {
            DeleteAllBelnoRel().execute()
        }

        VoiceTranslateFragment.IDLE_STATE

        // 清空适配器数据并显示首页内容
        fragment.historyAdapter?.let { adapter ->
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
        fragment.views?.contentLayout?.visibility = View.VISIBLE
    }

    class DeleteAllBelnoRel() {

        suspend fun execute() {
            val context = AppContextHolder.context
            AppDatabase.getDatabase(context).belnoRelDao().delete()
        }
    }
}
