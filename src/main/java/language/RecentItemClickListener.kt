/*
 * Handles taps on rows of the recent-languages header by reporting the language through the
 * dialog's selectionListener and then closing the dialog.
 */
package language

import android.view.View
import app.recycler.OnItemClickListener
import app.recycler.ItemViewHolder
import com.renravex.translator.domain.model.Language

class RecentItemClickListener(
    val owner: SimPrireTorDialog
) : OnItemClickListener<Language> {
    override fun onItemClick(view: View, holder: ItemViewHolder, item: Any) {
        val language = item as Language
        // The screen page is notified even when the language is already selected
        if (!language.isSelected || owner.fromPage == "from_page_screen") {
            owner.selectionListener?.onLanguageSelected(language)
        }
        // The dialog is dismissed whether or not the listener was called; a null selectionListener
        // means the tap only closes the dialog.
        owner.dismiss()
    }

    override fun onItemRecycled(holder: ItemViewHolder) {
    }
}
