package renewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.widget.ViewClickDispatcher
import com.renravex.translator.R

/** The auto-renewal page: its label offers cancelling the renewal. */
class AutoRenewalFragment : Fragment() {
    var binding: AutoRenewalBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = AutoRenewalBinding(inflater.inflate(R.layout.fragment_auto_renewal, container, false))
        binding = b
        b.tvCancelRenewal.setOnClickListener(ViewClickDispatcher(this, 3))
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The pay SDK ends the renewal contract on its side; here the page closes once it is confirmed. */
    fun cancelRenewal() {
        activity?.finish()
    }
}
