package dialog

import agreement.AgreementDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renravex.translator.R
import com.renravex.translator.domain.model.sub.SkuDetail

/** Asks the user to agree to the auto-renewal terms of a product before it is paid. */
class AgreeDialog : DialogFragment() {
    var callback: AgreementDialog.AgreementListener? = null
    private var skuDetail: SkuDetail? = null

    fun show(skuDetail: SkuDetail, manager: FragmentManager) {
        this.skuDetail = skuDetail
        show(manager, "AgreeDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val detail = skuDetail
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.string_protocol_renewal)
            .setMessage(getString(R.string.renewal_agreement, getString(R.string.user_agreement),
                getString(R.string.privacy_policy), detail?.oneDayPrice ?: "", detail?.contactState ?: ""))
            .setPositiveButton(R.string.agree_dialog_agree) { _, _ -> callback?.onAgree() }
            .setNegativeButton(R.string.agree_dialog_disagree) { _, _ -> callback?.onDisagree() }
            .create()
    }
}
