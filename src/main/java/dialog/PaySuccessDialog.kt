package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.renravex.translator.R

/** The Huawei VIP page's paid notice. */
class PaySuccessDialog : SubBasePaySuccessDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.str_vip_pay_suc)
            .setPositiveButton(R.string.ok, null)
            .create()
}
