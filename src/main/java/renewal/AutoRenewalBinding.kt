package renewal

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.renravex.translator.R

class AutoRenewalBinding(private val rootView: View) : ViewBinding {
    val tvCancelRenewal: TextView = rootView.requireViewById<TextView>(R.id.tv_cancel_renewal)

    override fun getRoot(): View = rootView
}
