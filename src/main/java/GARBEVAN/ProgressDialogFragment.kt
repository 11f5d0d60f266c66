/*
 * Modal progress dialog. onCreateDialog builds a centered, full-width window whose content shows a
 * percentage text and a Lottie animation, and setProgress updates both. It cannot be closed by key
 * presses, outside touches or cancel, so it stays until code dismisses it.
 */
package GARBEVAN

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import util.dp
import widget.ProgressTextView

class ProgressDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private var animationView: LottieAnimationView? = null
    private var progressText: ProgressTextView? = null

    /**
     * progress is a percentage: 45 shows "45" and moves the animation to 0.45f. Calls made before
     * onCreateDialog find null views and do nothing.
     */
    fun setProgress(progress: Int) {
        progressText?.setText(progress.toString())
        animationView?.setProgress((progress / 100.0).toFloat())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the theme to take effect.
        setStyle(STYLE_NORMAL, 2131886381)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(2131492959)

        dialog.setOnKeyListener(this)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.CENTER)

        // 40dp of side padding on the decor view keeps the full-width window inset from the screen
        // edges.
        val dp40: Int = 40f.dp
        dialog.window?.decorView?.setPadding(dp40, DEFAULT_VALUE, dp40, DEFAULT_VALUE)

        // The attributes are edited and then reassigned so the window applies the new width and
        // height.
        val lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (lp != null) {
            dialog.window?.attributes = lp
        }

        progressText = dialog.findViewById(2131296623)
        animationView = dialog.findViewById(2131296622)

        return dialog
    }

    /**
     * Returning true consumes every key event, including back, so no key can close the dialog.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 禁止物理键
        return true
    }
}
