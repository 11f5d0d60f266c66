package S

import android.view.View
import SEsS.MultiProductFragment
import app.document.TransHistoryActivity

/** Click dispatcher: kind picks both the cast of the target and the action. */
class MultiClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as TransHistoryActivity).finish()
            // The products page's close button goes the way of back.
            2 -> (target as MultiProductFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
