/*
 * Shows a dialog that the back key or outside touches can't close; its cancel button dismisses it.
 * Its close button runs the OnRetryAction and leaves the dialog open. show() returns early for a
 * finishing or destroyed Activity and ignores BadTokenException, so a dead window leaves the
 * dialog unshown instead of throwing.
 */
package dialog

import VELBETRA.OnRetryAction

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.tools.pay.honor.R

class RetryDialog(
    private val ctx: Context,
    onRetry: OnRetryAction
) : Dialog(ctx, R.style.cancel_subscribe) {

    private val onRetry: () -> Unit = onRetry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subscribe_retry)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.close)?.setOnClickListener {
            onRetry()
        }
    }

    /**
     * The check applies only when the context is an Activity; other contexts go straight to
     * super.show().
     */
    override fun show() {
        // 防止 token error
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
        try {
            super.show()
        } catch (_: WindowManager.BadTokenException) {
        }
    }

}
