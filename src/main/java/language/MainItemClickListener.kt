/*
 * Handles taps on rows of the main language list by reporting the tapped language to the dialog's
 * selectionListener if it is not already selected.
 */
package language

import android.view.View
import app.recycler.OnItemClickListener
import app.recycler.ItemViewHolder
import com.renravex.translator.domain.model.Language

class MainItemClickListener(
    val owner: SimPrireTorDialog
) : OnItemClickListener<Language> {
    override fun onItemClick(view: View, holder: ItemViewHolder, item: Any) {
        val language = item as Language
        if (!language.isSelected) {
            owner.selectionListener?.onLanguageSelected(language)
        }
        // The dialog closes on every tap, including a tap on the language that is already
        // selected.
        owner.dismiss()
    }

    /**
     * Nothing is held per holder, so nothing is released here.
     */
    override fun onItemRecycled(holder: ItemViewHolder) {
    }
}
