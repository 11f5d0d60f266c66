/*
 * Click listener for a history row's delete control: each click starts a coroutine in the
 * fragment's lifecycle scope that runs DeleteItemJob with the captured position and bean.
 */
package history

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.launch
import translate.history.DeleteItemJob
import translate.history.HistoryFragment

class DeleteClickListener(
    private val position: Int,
    private val bean: TextTransHistoryBean,
    private val owner: HistoryFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.lifecycleScope.launch {
            DeleteItemJob(position, owner, bean).invoke(this)
        }
    }
}
