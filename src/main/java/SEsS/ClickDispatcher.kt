/*
 * Routes view clicks by the integer type fixed at construction, casting target to the class that
 * branch expects. Type 0 handles the single-product purchase button, 1 and 3 pass the click to a
 * dialog, 2 calls a dialog's confirm listener, 4 copies a transcript, 5 opens the account dialog
 * or login, and any other value finishes a history screen. Every branch casts without a check, so
 * a target whose class does not match its type throws ClassCastException when clicked.
 */
package SEsS

import account.AccountManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.tools.pay.ui.VipAccountDialog
import common.Logger
import ESSE.UiUtils
import dialog.AccountDialog
import dialog.ConfirmDialog
import history.HistoryActivity
import app.home.UserCenterActivity
import login.LoginHelper
import report.CompareUtils
import report.EventReporter
import usercenter.AccountDialogCallback
import usercenter.LoginCallback
import util.ClipboardUtils
import app.voice2.SimulTranslateFragment
import product.SingleProductFragment

/**
 * 统一系统 view 点击事件处理
 */
class ClickDispatcher(val target: View.OnCreateContextMenuListener, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as SingleProductFragment

                // Without a network it shows a toast and returns before reporting or paying.
                if (!UiUtils.getInstance().isNetworkAvailable()) {
                    Toast.makeText(target.context, R.string.string_network_error, Toast.LENGTH_SHORT).show()
                    return
                }
                //burial point
                Logger.d("XhReport", "event = pay_click")
                // The pay_click event is sent only when the current process matches the process
                // name that EventReporter holds.
                if (CompareUtils.isSame(EventReporter.processName, EventReporter.currentProcessName())) {
                    EventReporter.report("pay_click", null, false)
                }
                val recData: ProductEntity? = target.singleProduct
                //处于强制登录状态，展示登录页面
                if (SubInitManager.isForceLoginPay()) {

                    if (UserManager.isLogin()) {
                        val paymentList: View? = target.binding?.checkView
                        // Payment starts when there is no binding, no checkView, or a selected
                        // checkView; only an existing but unselected checkView calls
                        // onCheckNotSelected instead.
                        val isNewPayStyle: Boolean = target.binding == null || paymentList == null || paymentList.isSelected

                        if (!isNewPayStyle) {
                            target.onCheckNotSelected()
                        } else {
                            target.startPay()
                        }
                    } else {
                        //进入登录页面
                        target.context?.startActivity(Intent(target.context, ALiLoginActivity::class.java))
                    }
                } else {//没有被强制登录
                    val paymentList: View? = target.binding?.checkView

                    // Same selection rule as the logged-in branch, applied with no login
                    // requirement.
                    val isNewPayStyle: Boolean = target.binding == null || paymentList == null || paymentList.isSelected

                    if (!isNewPayStyle) {
                        target.onCheckNotSelected()
                    } else {
                        target.startPay()
                    }
                }
            }
            1 -> (target as AutoRenewalVipBuySuccessDialog).onViewClick(v)

            2 -> (target as ConfirmDialog)
                .listener?.onConfirm()

            3 -> (target as VipAccountDialog).onViewClick(v)

            4 -> {
                target as SimulTranslateFragment
                val context = target.context
                if (context != null) {
                    val text = target.getSelectedTranscript()
                    // An empty selection copies nothing.
                    if (text.isNotEmpty()) {
                        ClipboardUtils.copyText(context, text)
                    }
                }
            }

            5 -> {
                target as UserCenterActivity
                if (AccountManager.isLoggedIn()) {
                    val accountDialog = AccountDialog(target)
                    accountDialog.listener = AccountDialogCallback(target)
                    accountDialog.show()
                } else {
                    // Huawei pay support is handed to LoginHelper before login starts.
                    LoginHelper.setHuaweiPaySupported(PaySdkManager.isSupportHuaweiPay())
                    LoginHelper.login(target, LoginCallback(target))
                }
            }
            else -> (target as HistoryActivity).finish()
        }
    }

}
