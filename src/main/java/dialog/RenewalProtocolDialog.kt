package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.bean.ProductEntity
import com.renravex.translator.R

/** The Huawei VIP page's renewal agreement of a product, with its renewal period kept in the arguments. */
class RenewalProtocolDialog() : SubBaseProtocolDialog() {
    constructor(product: ProductEntity?) : this() {
        arguments = Bundle().apply { putString("renewalPeriod", product?.renewalPeriod) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.string_protocol_renewal)
            .setMessage(requireArguments().getString("renewalPeriod"))
            .setPositiveButton(R.string.ok, null)
            .create()
}
