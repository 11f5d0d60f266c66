package doctrans

import android.view.View
import app.document.DocTransFragment
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean

class HistoryCallback(private val fragment: DocTransFragment) : (Any?) -> Unit {
    /**
     * An empty list only hides the history header; a list with rows replaces the adapter's rows.
     */
    override fun invoke(value: Any?) {
        val list = (value as? List<*>)?.filterIsInstance<DocumentTransHistoryBean>() ?: return
        if (list.isEmpty()) {
            fragment.binding?.buttonRow?.visibility = View.GONE
        } else {
            fragment.adapter?.let {
                it.items.clear()
                it.items.addAll(list)
                it.notifyDataSetChanged()
            }
            fragment.binding?.buttonRow?.visibility = View.VISIBLE
        }
    }
}
