/*
 * Two-button message dialog. Callers set the title, button texts and listeners before showing, and
 * onCreateView copies any non-empty texts into the inflated views and wires both buttons. Each
 * button first dismisses the dialog and then forwards the click to its listener, if one is set.
 * showIn attaches the dialog to an activity's support fragment manager without a tag.
 */
package GARBEVAN

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.huawei.hms.pay.R

class MessageDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var titleText: CharSequence? = null
    var confirmText: CharSequence? = null
    var cancelText: CharSequence? = null

    private var titleView: TextView? = null
    var confirmView: TextView? = null
    var cancelView: TextView? = null

    private var cancelable: Boolean = true

    var confirmListener: View.OnClickListener? = null
    var cancelListener: View.OnClickListener? = null

    /**
     * Stores the title so onCreateView can apply it later, and also updates the view at once if it
     * already exists.
     */
    fun setTitle(value: String) {
        titleText = value
        titleView?.setText(titleText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DEFAULT_VALUE != 0 is false, so the view is not attached to container; the fragment
        // attaches it.
        val root = inflater.inflate(2131492956, container, DEFAULT_VALUE != 0)
        // cancelable is forced to false before it is applied, so touches outside never cancel this
        // dialog.
        cancelable = false
        dialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.setCanceledOnTouchOutside(DEFAULT_VALUE!=0)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        dialog?.setCanceledOnTouchOutside(cancelable)
        titleView = root.findViewById(R.id.tv_title)
        // A null or empty text keeps whatever text the layout already defines.
        if (!titleText.isNullOrEmpty()) {
            titleView?.setText(titleText)
        }
        confirmView = root.findViewById(2131297604)
        if (!confirmText.isNullOrEmpty()) {
            confirmView?.setText(confirmText)
        }
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        confirmView?.setOnClickListener { view ->
            dismiss()
            confirmListener?.onClick(view)
        }
        cancelView = root.findViewById(2131297601)
        if (!cancelText.isNullOrEmpty()) {
            cancelView?.setText(cancelText)
        }
        cancelView?.setOnClickListener { view ->
            dismiss()
            cancelListener?.onClick(view)
        }
        return root
    }


    fun showIn(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, null)
    }

}
