/*
 * Scrolls the dialog's list when an index entry is picked, using the list position stored as the
 * key of that entry.
 */
package language

import android.util.SparseArray
import app.widget.IndicatorView

class SimLanguageIndexListener(
    val positions: SparseArray<String>,
    val owner: SimPrireTorDialog
) : IndicatorView.OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        if (index >= 0) {
            owner.layoutManager?.scrollToPositionWithOffset(positions.keyAt(index), 0)
        } else {
            // A negative index returns the list to its first row.
            owner.layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }
}
