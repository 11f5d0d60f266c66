package screen

import android.app.Activity
import android.app.Dialog
import android.provider.Settings
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.accessibility.BaseAccessibilityService
import app.transition.BindServiceAction
import app.transition.StartDelayedLambda
import app.transition.TranslateActivity
import com.renravex.translator.R

/**
 * The screen translation guide: the overlay permission and the accessibility service, each with a
 * button to its system setting. [onShow] and [onDismiss] run as it opens and closes.
 */
class PermissionDialog(val activity: Activity, val onShow: () -> Unit, val onDismiss: () -> Unit) : Dialog(activity) {
    val overlayButton = Button(activity)
    val accessibilityButton = Button(activity)

    init {
        val title = TextView(activity)
        title.setText(R.string.screen_permission_needed)
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.addView(title)
        root.addView(overlayButton)
        root.addView(accessibilityButton)
        setContentView(root)
        overlayButton.setOnClickListener { (activity as? TranslateActivity)?.let { StartDelayedLambda(it).invoke() } }
        accessibilityButton.setOnClickListener { (activity as? TranslateActivity)?.let { BindServiceAction(it).invoke() } }
        setOnShowListener { onShow() }
        setOnDismissListener { onDismiss() }
    }

    /** Marks each step granted or still to do. */
    fun refresh() {
        overlayButton.setText(if (Settings.canDrawOverlays(activity)) R.string.screen_permission_granted else R.string.screen_permission_overlay)
        accessibilityButton.setText(if (BaseAccessibilityService.instance != null) R.string.screen_permission_granted else R.string.screen_permission_accessibility)
    }

    override fun show() {
        refresh()
        super.show()
    }
}
