package fennoRa

import android.view.View
import app.voice2.SimulTranslateFragment

class RecordLongClickListener(fragment: SimulTranslateFragment) : View.OnLongClickListener {
    val fragment = fragment

    override fun onLongClick(view: View): Boolean {
        // A long press while idle switches to selection mode
        if (fragment.mode == 1) {
            fragment.mode = 3
            fragment.updateModeViews()
        }

        // Returning true consumes the press, so no ordinary click also fires after a long press.
        return true
    }
}
