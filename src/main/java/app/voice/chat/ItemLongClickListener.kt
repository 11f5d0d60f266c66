/*
 * Reports a long press on a row to the holder's listener with the row layout, entry and current
 * position, and always consumes the event.
 */
package app.voice.chat

import android.view.View
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean

class ItemLongClickListener(
    val owner: BelnoRelAdapter.BaseViewHolder,
    val bean: BelnoRelBean
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (owner.listener != null) {
            owner.listener?.onItemLongClicked(owner.rootLayout, bean, owner.adapterPosition)
        }
        return true
    }
}
