/*
 * Handles taps in the main language list by reporting a language that is not already selected to
 * the dialog's callback and then dismissing the dialog.
 */
package languageselect

import android.view.View
import app.recycler.OnItemClickListener as ItemClickListener
import app.recycler.ItemViewHolder
import com.renravex.translator.domain.model.Language

class LanguageItemClickListener(
    private val dialog: CameraLanguageSelectedDialog
) : ItemClickListener<Language> {
    override fun onItemClick(view: View, holder: ItemViewHolder, bean: Any) {
        val language = bean as Language
        val languageDialog = dialog
        // A tap on an already selected language reports nothing, but the dialog closes either way.
        if (!language.isSelected) {
            languageDialog.selectionCallback?.onLanguageSelected(language, false)
        }
        languageDialog.dismiss()
    }

    override fun onItemRecycled(holder: ItemViewHolder) {
    }
}
