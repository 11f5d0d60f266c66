/*
 * Long-click handler for a history row that shows an ActionPopup anchored to the pressed view. At
 * press time it reads the holder's bean and data position. It closes any popup the owner fragment
 * already keeps in progressHandler and stores the new popup there. It gives the popup a
 * HistoryPopupListener built from the position, view, bean and owner.
 */
package velmeDor

import android.view.View
import app.recycler.ItemViewHolder
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import fb.TextTranslateFragment
import popup.ActionPopup
import util.DisplayUtils
import texttranslate.HistoryActionListener as HistoryPopupListener

class HistoryLongClickListener(
    private val holder: ItemViewHolder,
    private val owner: TextTranslateFragment
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val bean = holder.getItem<Any>() as TextTransHistoryBean?
        if (bean != null) {
            val sourceText = bean.srcContent
            val itemPosition = holder.dataPosition
            val availableWindow = owner.progressHandler
            // Dismissing the earlier popup first means a second long press replaces the open popup
            // instead of stacking on it.
            availableWindow?.dismiss()
            // getLocationOnScreen fills this with the view's screen x and y, which showAnchored
            // then receives as the anchor.
            val anchorLocation = IntArray(2)
            view.getLocationOnScreen(anchorLocation)
            val context = view.context
            val popupWindow = ActionPopup(context)
            owner.progressHandler = popupWindow
            popupWindow.listener = HistoryPopupListener(itemPosition, view, bean, owner)
            // This shows the popup through the field that was just set to popupWindow. The dp
            // offsets and the screen height are passed on unchanged.
            owner.progressHandler?.showAnchored(
                view,
                false,
                anchorLocation,
                DisplayUtils.dp(14.0f),
                DisplayUtils.dp(6.0f),
                DisplayUtils.screenHeight()
            )
        }
        // The press is reported as handled even when the holder has no bean.
        return true
    }
}
