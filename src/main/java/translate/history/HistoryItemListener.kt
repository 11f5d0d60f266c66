/*
 * Connects history rows to actions. When a holder is recycled, it attaches a click listener to the
 * delete view and a long-click listener to the row root. A row click stores the bean in
 * HistorySelection and opens the detail activity.
 */
package translate.history

import selection.HistorySelection
import app.recycler.ItemViewHolder
import app.recycler.OnItemClickListener as ItemEventListener
import history.HistoryClickListener
import history.HistoryLongClickListener
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import detail.HistoryDetailActivity

class HistoryItemListener(private val fragment: HistoryFragment) : ItemEventListener<TextTransHistoryBean> {

    override fun onItemRecycled(holder: ItemViewHolder) {
        holder.findView<View>(R.id.delete_view).setOnClickListener(HistoryClickListener(fragment, holder, 1))
        val root = holder.findView<ConstraintLayout>(R.id.item_root_view)
        root.setOnLongClickListener(HistoryLongClickListener(fragment, root, 1, holder))
    }

    override fun onItemClick(view: View, holder: ItemViewHolder, item: Any) {
        // The adapter registers a binder only for TextTransHistoryBean, so the clicked item is
        // cast to that type.
        val bean = item as TextTransHistoryBean
        HistorySelection.selectedBean = bean
        if (HistorySelection.selectedBean != null) {
            // HistorySelection hands the data to the detail activity: the bean is stored there,
            // and the position is set to -1 rather than the row index.
            HistorySelection.selectedPosition = -1
            // The fragment serves as the Intent's context because HistoryFragment is an activity.
            val intent = Intent(fragment, HistoryDetailActivity::class.java)
            fragment.startActivity(intent)
        }
    }

}
