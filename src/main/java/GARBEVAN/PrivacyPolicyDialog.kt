/*
 * Consent dialog hosted by PrivacyPolicyActivity. It builds a sentence from a format string with
 * the privacy and agreement titles wrapped in 《》 marks, and makes each title clickable through its
 * own span. It also wires firstText and secondText to throttled actions. onAgree is lateinit and
 * must be assigned before it is read, or an UninitializedPropertyAccessException is thrown.
 */
package GARBEVAN

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import GARBENO.ThreeTextBaseBinding
import app.privacy.PrivacyPolicyActivity
import util.ThrottleClickListener

class PrivacyPolicyDialog(context: PrivacyPolicyActivity): Dialog(context, 2131886364) {


    lateinit var onAgree: () -> Unit

    private var binding: ThreeTextBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(2131492916, null)
        binding = DataBindingUtil.bind(contentView)
        setContentView(binding?.root ?: contentView)
        setCanceledOnTouchOutside(false)
        // The wrapping marks are part of the searched text, so each span covers a title together
        // with its brackets.
        val agreement = "《${context.getString(2131820735)}》"
        val privacy = "《${context.getString(2131821268)}》"
        val protocol = SpannableString(context.getString(2131820664, privacy, agreement))
        // indexOf finds the first occurrence; if a title is absent from the formatted string it
        // returns -1, which setSpan rejects with an exception.
        val agreementIndex = protocol.indexOf(agreement)
        val privacyIndex = protocol.indexOf(privacy)
        val agreementClick = AgreementSpan(this)
        val privacyClick = PrivacySpan(this)
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges. For
        // example, a 6-character title at index 10 gets the span 10 to 16.
        protocol.setSpan(agreementClick, agreementIndex, agreementIndex + agreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocol.setSpan(privacyClick, privacyIndex, privacyIndex + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.thirdText?.setHighlightColor(ContextCompat.getColor(context, 2131034139))
        binding?.thirdText?.text = protocol
        // LinkMovementMethod is what routes taps to the clickable spans; without it they would not
        // react.
        binding?.thirdText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.secondText?.setOnClickListener(ThrottleClickListener(1000L, SecondTextAction(this)))
        binding?.firstText?.setOnClickListener(ThrottleClickListener(1000L, FirstTextAction(this)))
    }

    override fun show() {
        val context = context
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
