package S

import android.graphics.Matrix
import androidx.fragment.app.Fragment
import app.voice.VoiceTranslateFragment
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.PhotoView
import dialog.PermissionDialog

/**
 * One dispatcher for several callbacks (first, second, kind); each kind casts its arguments to its
 * own types. Kind 0: the voice page's (first) microphone permission result, asked through a dialog (second).
 * Kind 1: scale-change listener of a PhotoView (first) sharing a Matrix (second).
 */
class PermissionResultCallback(private val first: Any, private val second: Any, private val kind: Int) :
    OnScaleChangedListener, permission.PermissionResultCallback {

    override fun onPermissionResult(granted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        when (kind) {
            0 -> {
                val fragment = first as VoiceTranslateFragment
                val dialog = second as Fragment
                if (granted) {
                    (dialog as? PermissionDialog)?.dismiss()
                    fragment.checkPermissionThenRecord(fragment)
                } else if (deniedList.contains("android.permission.RECORD_AUDIO")) {
                    fragment.showPermissionDialog(dialog, "RECORD_AUDIO")
                }
            }
        }
    }

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        when (kind) {
            1 -> (second as Matrix).set((first as PhotoView).imageMatrix)
        }
    }
}
