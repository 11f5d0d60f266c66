/*
 * Listener for the translation history list. A tap stores the clicked bean in HistorySelection and
 * opens HistoryDetailActivity. Each recycled holder gets a HistoryLongClickListener bound to the
 * owner fragment.
 */
package velmeDor

import android.content.Intent
import android.view.View
import app.recycler.OnItemClickListener as ItemEventListener
import app.recycler.ItemViewHolder
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import selection.HistorySelection
import fb.TextTranslateFragment
import detail.HistoryDetailActivity

class HistoryItemListener(
    private val owner: TextTranslateFragment
) : ItemEventListener<TextTransHistoryBean> {

    override fun onItemClick(view: View, holder: ItemViewHolder, item: Any) {
        val context = view.context
        // The cast throws if the item is not a TextTransHistoryBean, so the shared selection is
        // written before any launch happens.
        HistorySelection.selectedBean = item as TextTransHistoryBean
        val clickedBean = item
        if (clickedBean != null) {
            // Every tap that selects a bean this way also sets the selected position to -1.
            HistorySelection.selectedPosition = -1
            if (context != null) {
                context.startActivity(Intent(context, HistoryDetailActivity::class.java))
            }
        }
    }

    /**
     * The long-click listener is attached per holder and looks up the holder's item at press time,
     * so it follows whatever row the holder currently shows.
     */
    override fun onItemRecycled(holder: ItemViewHolder) {
        holder.itemView.setOnLongClickListener(
            HistoryLongClickListener(holder, owner)
        )
    }
}
