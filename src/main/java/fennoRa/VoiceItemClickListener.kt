/*
 * Handles a tap on a transcript row. In mode 1 the tap switches the fragment to selection mode 3.
 * In mode 3 it toggles the row's selected state, which is mirrored into the entity and the
 * fragment's selection list. Taps in any other mode do nothing.
 */
package fennoRa

import android.view.View
import app.voice2.SimulTranslateFragment
import app.voice2.SimulVoiceEntity

class VoiceItemClickListener(
    fragment: SimulTranslateFragment,
    itemHolder: SimulTranslateFragment.TranscriptViewHolder,
    bean: SimulVoiceEntity,
) : View.OnClickListener {
    val fragment = fragment
    val itemHolder = itemHolder
    val bean = bean

    override fun onClick(view: View?) {
        val mode = fragment.mode;
        val record_export = 3;
        val record_existing = 1;
        if (mode == record_existing) {
            fragment.mode = record_export
            fragment.updateModeViews();
        } else if (mode == record_export) {
            // In selection mode a tap toggles the entry in the selection
            val stateView = itemHolder.stateView;
            val isSelected = stateView.isSelected;
            stateView.isSelected = !isSelected;
            val stateView2 = itemHolder.stateView;
            // The view's new state decides both bean.select and membership in selectedEntries, so
            // the three stay in step.
            bean.select = stateView2.isSelected;
            val isSelected2 = stateView2.isSelected;
            val selectedEntries = fragment.selectedEntries;
            if (isSelected2) {
                selectedEntries.add(bean);
            } else {
                selectedEntries.remove(bean);
            }
        }
    }
}
