/*
 * Dispatches view clicks to one of nine behaviours, chosen by the kind code given at construction,
 * and casts target to the type that behaviour expects. The behaviours close floating overlay
 * views, open the renewal manager, toggle a login agreement checkbox, delegate to two static click
 * handlers, dismiss a confirm sheet and swap languages in a simultaneous-translation fragment. Any
 * other code opens a detail screen with the translated text. Target and kind must belong together,
 * because a mismatched pair fails with a ClassCastException at the cast.
 */
package SsS

import android.content.Intent
import android.view.View
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.base.subscribe.template.SubDefaultCancelRenewalDialog
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import com.renravex.translator.domain.model.TranslateShowBean
import dialog.ConfirmSheet
import display.InsetsHolder
import app.floatball.FloatingWindowService
import app.translate.TranslateDetailActivity
import app.voice2.SimulTranslateFragment
import app.widget.DismissOverlay

/**
 * Holds the object the click acts on and the integer that selects the branch, so one listener
 * class serves unrelated screens by varying these two values.
 */
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val service = target as FloatingWindowService
                val overlayView = service.overlayView
                // The overlay is animated away only when it exists and is still attached to a
                // window.
                if (overlayView != null && overlayView.isAttachedToWindow()) {
                    val dismissOverlay = service.overlayView
                    if (dismissOverlay != null) {
                        dismissOverlay.hideWithAnimation(view)
                    }
                }
                // The clicked view is then removed through the service's window manager, but only
                // while it is attached, so removeView is not called for a view the window manager
                // no longer holds.
                if (view.isAttachedToWindow()) {
                    val manager = service.windowManager
                    manager?.removeView(view)
                }
            }
            1 -> {
                // Kind 1 hides the overlay with its animation and passes the clicked view along.
                val dismissOverlay = target as DismissOverlay
                val flag = DismissOverlay.INITIAL_FLAG
                dismissOverlay.hideWithAnimation(view)
            }
            2 -> {
                val fragment = target as SubFeatureFragment
                val context = fragment.getContext()
                if (context != null) {
                    RenewalManagerActivity.launch(context)
                }
            }
            3 -> {
                val activity = target as ALiLoginActivity
                val initialValue = ALiLoginActivity.INITIAL_VALUE
                // Toggles the agreement checkbox on each click.
                activity.viewBinding.cbProtocol.isChecked = activity.viewBinding.cbProtocol.isChecked.not()
            }
            // Kinds 4 and 5 forward to static handlers on the dialog and fragment, which receive
            // both the target instance and the clicked view.
            4 -> SubDefaultCancelRenewalDialog.handleClick(
                    target as SubDefaultCancelRenewalDialog,
                    view
            )
            5 -> PlNoSmsFrag.handleClick(
                    target as PlNoSmsFrag,
                    view
            )
            6 -> {
                val sheet = target as ConfirmSheet
                val flag = ConfirmSheet.INITIAL_FLAG
                val function0 = sheet.onDismiss
                // The dismiss callback runs before dismiss(), so it runs while the sheet is still
                // showing.
                if (function0 != null) {
                    function0.invoke()
                }
                sheet.dismiss()
            }
            7 -> {
                val fragment = target as SimulTranslateFragment
                val state = SimulTranslateFragment.DEFAULT_STATE
                val source = fragment.srcLanguage
                // Example: source English and target French become source French and target
                // English, then setLanguage is called with true for the new source and false for
                // the new target.
                if (source != null) {
                    // Swap source and target language
                    val language = fragment.targetLanguage
                    fragment.srcLanguage = language
                    fragment.targetLanguage = source
                    fragment.setLanguage(language!!, true)
                    fragment.setLanguage(fragment.targetLanguage, false)
                }
            }
            else -> {
                // For any other kind, the translated text and language code come from the
                // activity's bean; when the bean is null, content stays null and the code becomes
                // an empty string.
                var content: String? = null
                val activity = target as TranslateDetailActivity
                val index = TranslateDetailActivity.DEFAULT_INDEX
                val bean: TranslateShowBean? = activity.translateBean
                if (bean != null) {
                    content = bean.target
                }
                val bean1: TranslateShowBean? = activity.translateBean
                val code: String = (bean1?.code ?: "")
                // The text and code reach the InsetsHolder activity under the extras keys
                // TranslatorContent and LanguageCode.
                val intent = Intent(
                        activity,
                        InsetsHolder::class.java
                )
                intent.putExtra(
                        "TranslatorContent",
                        content
                )
                intent.putExtra(
                        "LanguageCode",
                        code
                )
                activity.startActivity(intent)
            }
        }
    }
}
