package language

import android.view.View
import app.recycler.BaseLayoutItem
import app.recycler.ItemViewHolder
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language

/**
 * A language row of the picker: its name, and a check mark on the selected one. Rows of the recent
 * list use the same layout.
 */
class LanguageItemBinder(val isRecent: Boolean) : BaseLayoutItem<Language>(R.layout.item_sim_language) {
    override fun bind(vh: ItemViewHolder, data: Language, pos: Int) {
        vh.setText(R.id.sim_language_name, data.name)
        vh.findView<View>(R.id.sim_language_check)?.visibility =
            if (data.isSelected) View.VISIBLE else View.INVISIBLE
    }
}
