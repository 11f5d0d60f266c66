/*
 * Callback whose kind fixes how target and value are cast. Kind 0 toasts login success, sets
 * RESULT_OK and finishes the login activity. Kind 1 stores the received string in a shared
 * reference. Any other kind handles a failed data init by hiding the loading dialog, logging and
 * showing a tip dialog.
 */
package ESSE

import android.app.Activity
import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity
import kotlin.jvm.internal.Ref
import product.SingleProductFragment
import tip.TipDialog

/**
 * kind 0：登录成功；kind 1：接收标签；其它：初始化数据异常
 */
class ResultCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun onLoginSuccess(value: Any?) {
        (target as ALiLoginActivity)
        Toast.makeText(target, R.string.str_login_suc, Toast.LENGTH_SHORT).show()
        // The result is set before finish, so the caller receives RESULT_OK.
        target.setResult(Activity.RESULT_OK)
        target.finish()
    }

    @Suppress("UNCHECKED_CAST")
    private fun onTagReceived(value: Any?) {
        (target as Ref.ObjectRef<String>).element = (value as String)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onInitDataError(value: Any?) {
        value as Throwable
        with(target as SingleProductFragment) {
            dismissLoadingDialog()
            LogUtil.e("SingleProductFragment", "initData() 异常 = ${value.message ?: ""}")
            dismissLoadingDialog()
            context?.let {
                // FinishActivityAction is the tip's action and ends the host activity when it
                // runs; with a null context no tip appears.
                TipDialog(it, FinishActivityAction(this)).show()
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onLoginSuccess(value)
            1 -> onTagReceived(value)
            else -> onInitDataError(value)
        }
    }
}
