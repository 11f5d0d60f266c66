package notice

import SEsS.MultiProductFragment
import android.view.View
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog

/** Click dispatcher (target, kind). Kind 1: the products page shows its auto-renewal notice. */
class TargetClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val fragment = target as MultiProductFragment
                fragment.viewPager = AutoRenewalNoticeDialog(fragment.requireContext())
                fragment.viewPager.themeStyle = fragment.autoRenewalStyle
                fragment.viewPager.show()
            }
        }
    }
}
