package com.tools.pay

// Stand-in for the pay SDK's (com.tools.pay) message dialog; no registry serves that SDK.

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A message with a positive and/or a negative button; either button closes the dialog first. */
class AlertDialogBuilder(context: Context) : Dialog(context) {
    private var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeText: CharSequence? = null
    var negativeListener: View.OnClickListener? = null

    fun setMessage(message: CharSequence?): AlertDialogBuilder = apply { this.message = message }

    fun setPositiveButton(text: CharSequence, action: (() -> Unit)?): AlertDialogBuilder = apply {
        positiveText = text
        positiveAction = action
    }

    fun setNegativeButton(text: CharSequence, listener: View.OnClickListener?): AlertDialogBuilder = apply {
        negativeText = text
        negativeListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = message })
        positiveText?.let { label ->
            root.addView(Button(context).apply {
                text = label
                setOnClickListener { v -> show(View.OnClickListener { positiveAction?.invoke() }, this@AlertDialogBuilder, v) }
            })
        }
        negativeText?.let { label ->
            root.addView(Button(context).apply {
                text = label
                setOnClickListener { v -> handleClick(this@AlertDialogBuilder, v) }
            })
        }
        setContentView(root)
    }

    companion object {
        /** Positive button: closes [builder], then runs [callback]. */
        @JvmStatic
        fun show(callback: View.OnClickListener, builder: AlertDialogBuilder, view: View) {
            builder.dismiss()
            callback.onClick(view)
        }

        /** Negative button: closes [builder], then runs its negative listener. */
        @JvmStatic
        fun handleClick(builder: AlertDialogBuilder, view: View) {
            builder.dismiss()
            builder.negativeListener?.onClick(view)
        }
    }
}
