package product

import SEsS.ClickDispatcher
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import bindings.SingleProductBinding
import com.base.subscribe.bean.ProductEntity
import com.renravex.translator.R
import com.tools.pay.PaySdk

/** The single-product pay page: one product, an agreement check and a pay button. */
class SingleProductFragment : Fragment() {
    var binding: SingleProductBinding? = null

    /** The page's product; null until one is loaded. */
    var singleProduct: ProductEntity? = null

    var loadingDialog: Dialog? = null

    /** The source the page was opened from. */
    var mSource: String = ""

    /** Whether back may close the page's activity. */
    var backEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_single_product, container, false)
        val binding = SingleProductBinding(root, null)
        binding.checkView.setOnClickListener { it.isSelected = !it.isSelected }
        binding.payButton.setOnClickListener(ClickDispatcher(this, 0))
        this.binding = binding
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun onCheckNotSelected() {
        Toast.makeText(context, R.string.single_product_agree_first, Toast.LENGTH_SHORT).show()
    }

    /** Pays for the page's product; without a product nothing is paid. */
    fun startPay() {
        val product = singleProduct ?: return
        activity?.let { PaySdk.pay(it, product.sku) }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
