package doctrans

import ESEs.DeleteHistoryCallback
import app.document.DocTransFragment
import app.widget.TouchPointConstraintLayout
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import popup.SimplePopup

/**
 * Offers to delete the pressed history row in a popup under the row; only one popup stays open.
 */
class HistoryLongClickListener(
    private val fragment: DocTransFragment
) : (TouchPointConstraintLayout, DocumentTransHistoryBean, Int) -> Unit {
    override fun invoke(row: TouchPointConstraintLayout, bean: DocumentTransHistoryBean, position: Int) {
        fragment.popupWindow?.dismiss()
        val popup = SimplePopup(row.context)
        popup.listener = DeleteHistoryCallback(fragment, position, bean)
        fragment.popupWindow = popup
        popup.showAsDropDown(row, (row.width - popup.contentWidth) / 2, 0)
    }
}
