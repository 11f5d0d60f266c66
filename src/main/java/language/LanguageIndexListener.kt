/*
 * Scrolls the language dialog's list when an index entry is picked: a non-negative index jumps to
 * that entry's stored list position, and a negative one jumps to the top.
 */
package language

import android.util.SparseArray
import app.widget.IndicatorView
import languageselect.CameraLanguageSelectedDialog as LanguageSelectDialog

class LanguageIndexListener(
    val positions: SparseArray<String>,
    val owner: LanguageSelectDialog
) : IndicatorView.OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        if (index >= 0) {
            // keyAt(index) reads the index-th key, which is used as the adapter position; offset 0
            // puts that row at the top of the list.
            owner.layoutManager?.scrollToPositionWithOffset(positions.keyAt(index), 0)
        } else {
            owner.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}
