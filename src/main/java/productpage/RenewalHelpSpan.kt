package productpage

import SEsS.MultiProductFragment
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import notice.TargetClickListener

/** The help icon after the renewal agreement: shows the auto-renewal notice. */
class RenewalHelpSpan(private val fragment: MultiProductFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        TargetClickListener(fragment, 1).onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
    }
}
