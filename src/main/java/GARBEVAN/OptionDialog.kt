/*
 * Non-cancelable two-choice dialog that reports the user's pick through OptionListener. Tapping
 * footerView dismisses it and calls onCancel, and tapping titleView dismisses it and calls
 * onConfirm. Back presses and outside touches never close it.
 */
package GARBEVAN

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import databinding.DialogOptionBinding

class OptionDialog(context: Context) : Dialog(context,2131886364) {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    private var binding: DialogOptionBinding? = null

    var listener: OptionListener? = null

    /**
     * Works only after onCreate has bound the layout; called before show, binding is still null
     * and the text is dropped.
     */
    fun setMessage(value: String) {
        binding?.subtitleView?.setText(value)
    }

    fun setButtonText(value: String) {
        binding?.descriptionView?.setText(value)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(2131493191, null)
        binding = DataBindingUtil.bind(contentView)
        setContentView(binding?.root ?: contentView)
        // With both flags off, only the two click handlers below can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding?.footerView?.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding?.titleView?.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }
    interface OptionListener {
        fun onConfirm()

        fun onCancel()
    }

    override fun show() {
        // The local copy lets the smart cast to Activity apply, because Dialog.context is a
        // property getter.
        val context = context
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // The host window may already be gone.
        }
    }
}
