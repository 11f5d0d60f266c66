package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.bean.ProductEntity
import com.renravex.translator.R

/** The Huawei VIP page's renewal agreement of [product], with its renewal period. */
class RenewalProtocolDialog(private val product: ProductEntity?) : SubBaseProtocolDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.string_protocol_renewal)
            .setMessage(product?.renewalPeriod)
            .setPositiveButton(R.string.ok, null)
            .create()
}
