package app.document

import android.view.View
import app.recycler.ItemViewHolder
import app.recycler.OnItemClickListener
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean

/** A tap on a stored translation opens its preview again. */
class HistoryItemBinder(private val activity: TransHistoryActivity) : OnItemClickListener<DocumentTransHistoryBean> {
    override fun onItemClick(v: View, vh: ItemViewHolder, item: Any) {
        val bean = item as DocumentTransHistoryBean
        DocumentPreviewActivity.start(
            activity, bean.srcContent ?: "", bean.dstContent ?: "", bean.dstDownloadUrl ?: "", bean.dst_filename ?: "", false
        )
    }

    override fun onItemRecycled(vh: ItemViewHolder) {
    }
}
