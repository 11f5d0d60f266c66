package com.base.subscribe.module.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.base.subscribe.R
import com.base.subscribe.UserManager
import ESEs.DispatchClickListener
import SsS.ClickHandler
import app.ui.ClickDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The subscription features page a VIP user sees instead of the products: the membership's term,
 * the member notice and the auto-renewal management.
 */
class SubFeatureFragment : Fragment() {
    companion object {
        fun newInstance(source: String): SubFeatureFragment {
            return SubFeatureFragment().apply {
                arguments = Bundle().apply { putString("source", source) }
            }
        }
    }

    var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sub_feature, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.sub_feature_term)?.text = termText()
        view.findViewById<View>(R.id.sub_feature_close)?.setOnClickListener(DispatchClickListener(this, 3))
        view.findViewById<View>(R.id.sub_feature_notice)?.setOnClickListener(ClickDispatcher(this, 1))
        view.findViewById<View>(R.id.sub_feature_renewal)?.setOnClickListener(ClickHandler(this, 2))
    }

    /** -1 is a lifetime membership; 0 an expiry the SDK does not know. */
    private fun termText(): String {
        val expire = UserManager.vipExpireTimeTimestamp()
        return when {
            expire == -1L -> getString(R.string.sub_feature_forever)
            expire > 0L -> getString(
                R.string.sub_feature_until,
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(expire))
            )
            else -> ""
        }
    }
}
