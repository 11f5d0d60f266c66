package androidx.activity.result

import android.net.Uri
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.ocr.Router

/**
 * The app's own dispatcher (kind picks the action); kind 2 pads a screen's root below the status bar,
 * kind 3 opens the photo screen for an image picked from the album on the camera screen.
 */
class InsetsOrPickCallback(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener, ActivityResultCallback<Uri> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                val root = target as View
                root.setPadding(root.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    root.paddingRight, root.paddingBottom)
            }
        }
        return insets
    }

    override fun onActivityResult(result: Uri) {
        when (kind) {
            3 -> {
                // The target is the camera screen (app.camera.CameraFragment). A cancelled pick gives an
                // empty Uri (PickImageContract).
                val fragment = target as Fragment
                val context = fragment.context
                if (context != null && result.toString().isNotEmpty()) {
                    Router.start(context, result.toString(), "album")
                }
            }
        }
    }
}
