/*
 * Dialog fragment with an untitled, transparent window. One text view dismisses it, another hands
 * the fragment to mDisableAutoRenewalBlock, and an image view is loaded through Glide from a
 * drawable resource.
 */
package GARBEVAN

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import util.setOnSingleClick as clicked

class RenewalDialogFragment: DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be set before the second text view is tapped, or the tap throws
     * UninitializedPropertyAccessException. The block receives the fragment and decides itself
     * whether to dismiss it.
     */
    lateinit var mDisableAutoRenewalBlock: (renewalDialogFragment: DialogFragment) -> Unit


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131493156,
            container,
            false)

        // This must be requested before the dialog's content is set, because requestWindowFeature
        // fails after that.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(2131297601)?.clicked {
            dismiss()
        }
        view.findViewById<TextView>(2131297697)?.clicked {
            mDisableAutoRenewalBlock.invoke(this)
        }
        view.findViewById<ImageView>(2131296942)?.let {
            Glide.with(it)
                .load(2131166003)
                .into(it)
        }
        return view
    }
}
