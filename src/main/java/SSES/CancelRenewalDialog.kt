/*
 * Shows a confirmation dialog for turning off auto renewal, styled from the theme that
 * RenewalManagerActivity.getCancelRenewalDialogTheme returns. onCreate first copies the styled
 * attributes into the color and drawable fields, then applies those fields to the views. The
 * renewal_cancel view runs onCancel and then dismisses; the cancel view only dismisses.
 */
package SSES

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.base.subscribe.R
import com.base.subscribe.module.renewal.RenewalManagerActivity

class CancelRenewalDialog(private val ctx: Context, val onCancel: () -> Unit) : Dialog(ctx, R.style.AppDialog) {
    companion object {
        const val ZERO = 0
    }

    /**
     * These defaults stay only if no styled attributes are obtained; otherwise each is
     * overwritten, with blue drawables or the given colors as fallbacks for missing attributes.
     */
    private var topBackgroundDrawable: Drawable?= null
    @ColorInt
    private var contentColor = Color.BLACK
    private var buttonBackgroundDrawable: Drawable?= null
    @ColorInt
    private var buttonTextColor = Color.BLACK
    @ColorInt
    private var bottomTextColor = Color.BLACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_auto_renewal_layout)
        // Back press and outside taps cannot close it, so the user must pick one of the two
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The TypedArray is recycled right after the apply block copies its values out, so it must
        // not be read afterwards.
        context?.theme?.obtainStyledAttributes(
            RenewalManagerActivity.getCancelRenewalDialogTheme(),
            R.styleable.CancelRenewalDialog
        )?.apply {
            topBackgroundDrawable = getDrawable(R.styleable.CancelRenewalDialog_topBackground) ?: ColorDrawable(Color.BLUE)
            contentColor = getColor(R.styleable.CancelRenewalDialog_contentColor, Color.BLACK)
            buttonBackgroundDrawable = getDrawable(R.styleable.CancelRenewalDialog_buttonBackground) ?: ColorDrawable(Color.BLUE)
            buttonTextColor = getColor(R.styleable.CancelRenewalDialog_buttonTextColor, Color.WHITE)
            bottomTextColor = getColor(R.styleable.CancelRenewalDialog_bottomTextColor, Color.BLACK)
        }?.recycle()

        findViewById<AppCompatImageView>(R.id.top_background)!!.setImageDrawable(topBackgroundDrawable)
        findViewById<AppCompatTextView>(R.id.tv_content)!!.setTextColor(contentColor)
        findViewById<AppCompatTextView>(R.id.cancel)!!.apply {
            background = buttonBackgroundDrawable
            setTextColor(buttonTextColor)
            setOnClickListener {
                dismiss()
            }
        }
        findViewById<AppCompatTextView>(R.id.renewal_cancel)!!.apply {
            setTextColor(bottomTextColor)
            setOnClickListener {
                onCancel.invoke()
                dismiss()
            }
        }
    }

    override fun show() {
        // Showing on a finishing or destroyed Activity is skipped, and a BadTokenException from a
        // stale window token is swallowed.
        if (ctx is Activity){
            if (ctx.isFinishing || ctx.isDestroyed){
                return
            }
        }
        try {
            super.show()
        }catch (_: WindowManager.BadTokenException){
            // 宿主窗口已失效，忽略
        }
    }

}
