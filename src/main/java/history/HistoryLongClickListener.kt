/*
 * Handles long presses on history rows, with kind choosing the case. Kind 0 forwards a document
 * record to the adapter's onItemLongClick. Any other kind opens a fresh ActionPopup for a text
 * entry, wired to delete that entry. Every path returns true, so the press is consumed.
 */
package history

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.recycler.ItemViewHolder
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import popup.ActionPopup
import translate.history.DeleteItemCallback
import translate.history.HistoryFragment
import util.Dimens

class HistoryLongClickListener(
    private val holder: Any,
    private val data: Any,
    private val kind: Int,
    private val extra: Any
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        when (kind) {
            0 -> {
                val adapter = holder as RecordAdapter

                val viewHolder = data as RecordAdapter.RecordViewHolder

                val bean = extra as DocumentTransHistoryBean
                // The ?. means a press with no callback set does nothing but is still consumed.
                adapter.onItemLongClick?.invoke(viewHolder.container, bean,viewHolder.adapterPosition)


                return true
            }

            else -> {
                val fragment = holder as HistoryFragment
                val layout = data as ConstraintLayout
                val itemHolder = extra as ItemViewHolder

                val model = itemHolder.getItem<Any>() as TextTransHistoryBean? ?: return true
                val pos = itemHolder.getDataPosition()
                // Any earlier popup is dismissed before being replaced, so only one menu is open
                // at a time.
                fragment.popupWindow?.dismiss()
                fragment.popupWindow = ActionPopup(fragment)

                val location = IntArray(2)
                layout.getLocationOnScreen(location)

                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val contentWidth =
                    fragment.popupWindow!!.getContentView().getMeasuredWidth()

                // 居中显示
                location[0] = (screenWidth - contentWidth) / 2

                // 设置点击回调
                fragment.popupWindow?.listener = DeleteItemCallback(pos, model, fragment)

                // The menu opens 6dp below the row, or above it when the space left before
                // navOffset is too small.
                fragment.popupWindow?.showAnchored(
                    layout,
                    false,
                    location,
                    0,
                    Dimens.dp(6f),
                    Dimens.navOffset()
                )

                return true
            }
        }

    }


}
