/*
 * Handles a tap on a language row in the camera language dialog by reporting the language through
 * the dialog's callback if it is not already selected, then closing the dialog.
 */
package languagepicker

import android.view.View
import com.renravex.translator.domain.model.Language
import app.recycler.OnItemClickListener as ItemClickListener
import languageselect.CameraLanguageSelectedDialog as LanguageSelectDialog
import app.recycler.ItemViewHolder

class LanguageItemClickListener(val dialog: LanguageSelectDialog) : ItemClickListener<Language> {
    
    override fun onItemClick(itemView: View, holder: ItemViewHolder, item: Any) {
        val language = item as Language
        // Tapping the current language only dismisses the dialog.
        if (!language.isSelected) {
            dialog.selectionCallback?.onLanguageSelected(language, true)
        }
        dialog.dismiss()
    }
    
    override fun onItemRecycled(holder: ItemViewHolder) {
    }
}
