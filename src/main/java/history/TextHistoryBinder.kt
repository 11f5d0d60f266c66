/*
 * Binds a plain text history row by putting the bean's source content and destination content into
 * the two text views of item_ups.
 */
package history

import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import app.recycler.BaseLayoutItem
import app.recycler.ItemViewHolder

class TextHistoryBinder : BaseLayoutItem<TextTransHistoryBean>(R.layout.item_ups) {
    override fun bind(holder: ItemViewHolder, item: TextTransHistoryBean, position: Int) {
        val bean = item as TextTransHistoryBean
        holder.setText(R.id.source_text_view, bean.srcContent)
        holder.setText(R.id.target_text_view, bean.dstContent)
    }
}
