package historylist

import app.recycler.BaseLayoutItem
import app.recycler.ItemViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean

/**
 * One history row: source and translation, and the play button's state.
 */
class HistoryItemBinder : BaseLayoutItem<TextTransHistoryBean>(R.layout.item_downnn) {
    /** Holders bound so far, so playback state can be reset on the rows shown. */
    val boundHolders = LinkedHashSet<ItemViewHolder>()

    override fun bind(holder: ItemViewHolder, item: TextTransHistoryBean, position: Int) {
        boundHolders.add(holder)
        holder.setText(R.id.id_7f09052b, item.srcContent)
        holder.setText(R.id.id_7f09052c, item.dstContent)
        val busy = item.isDowning || item.isPendPlay
        holder.findView<LottieAnimationView>(R.id.btn_loading).alpha = if (busy) 1f else 0f
        holder.findView<LottieAnimationView>(R.id.btn_stop).alpha = if (busy) 0f else 1f
    }
}
