/*
 * Shows a confirmation dialog for a phone number. It fills a bound layout with the number and an
 * online-time text, opens the dialer prefilled with that number when the action view is tapped,
 * and closes when the icon is tapped. Showing is skipped when the host activity is finishing or
 * destroyed.
 */
package GARBEVAN

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import PRINETRA.BaseBindingActivity
import databinding.DialogCallConfirmBinding
import util.setOnSingleClick as clicked

class CallConfirmDialog(ctx: BaseBindingActivity<*>, private val phone: String, private val onlineTime: String): Dialog(ctx, 2131886364) {

    private var binding: DialogCallConfirmBinding? = null

    private val context: Context = ctx


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(2131493172, null)
        // DataBindingUtil.bind can yield null, so the raw view is used as content as a fallback
        // and every later binding access is null-guarded.
        binding = DataBindingUtil.bind(contentView)
        setContentView(binding?.root ?: contentView)
        binding?.titleText?.setText(phone)
        binding?.infoText?.setText(onlineTime)
        binding?.actionText?.let { view ->
            view.clicked {
                try {
                    val call = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only opens the dialer with the number filled in, e.g.
                    // "tel:12345"; the user still places the call. If starting the activity
                    // throws, for example because no app handles dialing, the exception is
                    // swallowed and the dialog stays open.
                    call.data = Uri.parse("tel:" + phone)
                    context.startActivity(call)
                } catch (e: Exception) {
                }
            }
        }
        binding?.iconImage?.let { view ->
            view.clicked {
                dismiss()
            }
        }
    }

    override fun show() {
        // Checked before super.show so no window is attached to an activity that is going away.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // The host window may already be gone.
        }
    }
}
