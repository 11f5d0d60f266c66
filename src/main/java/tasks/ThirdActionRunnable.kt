/*
 * Runs one of six deferred actions chosen by actionId, casting the target to the type each needs.
 * ResultHandler posts id 0 200 ms after adding the close layout, so the layout then takes focus.
 * Id 1 shifts a SlideOutActivity's Lottie view off its rest position and animates it back. Any id
 * above 4 or below 0 refreshes a TranslateActivity's language dialog.
 */
package tasks

import utils.DensityUtils
import app.floatball.FloatingWindowService
import app.floatball.SlideOutActivity
import app.subscribe.SubscribeFragment
import app.transition.TranslateActivity
import com.callaren.phonelogin.page.PlNoteLoginActivity
import android.content.res.Resources
import androidx.appcompat.widget.Toolbar

class ThirdActionRunnable(private val target: Any, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                val service = target as FloatingWindowService
                service.closeLayout?.requestFocus()
            }
            1 -> {
                val activity = target as SlideOutActivity
                val binding = activity.binding
                binding?.let { b ->
                    val lottie = b.lottieView
                    lottie?.let { view ->
                        val viewHeight = view.height
                        val screenHeight = Resources.getSystem().displayMetrics.widthPixels
                        val margin = DensityUtils.dp2px(32.0f)
                        // Offset = view height + display width in pixels - 32 dp, stored on the
                        // activity. E.g. 300 + 1080 - 96 (32 dp at 3x) = 1284 px, which is
                        // animated to 0 over 300 ms with alpha forced to 1.
                        activity.hiddenTranslationY = viewHeight.toFloat() + screenHeight - margin
                        view.translationY = activity.hiddenTranslationY
                        view.alpha = 1f
                        view.animate().translationY(0f).setDuration(300).start()
                    }
                }
            }
            2 -> (target as Toolbar).invalidateMenu()
            3 -> PlNoteLoginActivity.a(target as PlNoteLoginActivity)
            4 -> {
                val fragment = target as SubscribeFragment
                // A null binding passes a null content view on unchanged.
                SubscribeFragment.refreshView(fragment.binding?.contentView)
            }
            else -> {
                val activity = target as TranslateActivity
                activity.getLanguageDialog().refresh()
            }
        }
    }
}
