package com.base.subscribe.module.product.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.base.subscribe.R
import SEsS.ClickDispatcher
import app.widget.ActionClickListener

/**
 * Told after a subscription (auto-renewing VIP) was bought; onConfirm runs when the user confirms.
 */
class AutoRenewalVipBuySuccessDialog : DialogFragment() {
    companion object {
        fun newInstance() = AutoRenewalVipBuySuccessDialog()

        /** The confirm button: the caller is told, then the dialog closes. */
        fun handleConfirmClick(dialog: AutoRenewalVipBuySuccessDialog, view: View) {
            dialog.onConfirm?.invoke()
            dialog.dismissAllowingStateLoss()
        }
    }

    var onConfirm: (() -> Unit)? = null
    private var themeStyle = 0

    fun setThemeStyle(style: Int) {
        themeStyle = style
    }

    /** Shows the dialog unless the manager's state is already saved. */
    fun showDialog(manager: FragmentManager, onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
        if (!manager.isStateSaved) show(manager, AutoRenewalVipBuySuccessDialog::class.java.simpleName)
    }

    /** The close button: the dialog closes without confirming. */
    fun onViewClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_vip_buy_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.buy_success_message)?.setText(R.string.buy_success_auto_renewal)
        view.findViewById<View>(R.id.buy_success_confirm)?.setOnClickListener(ActionClickListener(this, 3))
        view.findViewById<View>(R.id.buy_success_close)?.setOnClickListener(ClickDispatcher(this, 1))
    }
}
