/*
 * On click, opens the camera_translator entry page when UsageLimiter.canUseFeature is false;
 * otherwise asks the view model, if any, to confirm languages.
 */
package app.ocr

import account.FeatureGate as UsageLimiter
import android.view.View

@Suppress("FunctionName")
class CameraClickListener(val host: Router) : (View) -> Unit {

    override fun invoke(v: View): Unit = with(host) {
        if (!UsageLimiter.canUseFeature()) {
            UsageLimiter.openEntryPage(v.context, "camera_translator")
        } else {
            viewModel?.handleAction(
                ViewAction.ConfirmLanguagesAction
            )
        }
    }
}
