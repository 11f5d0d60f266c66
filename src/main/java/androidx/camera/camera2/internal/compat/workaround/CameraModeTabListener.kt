package androidx.camera.camera2.internal.compat.workaround

import app.camera.CameraFragment
import app.widget.ScrollTabBar

/**
 * The app's own dispatcher (target, kind). Kind 3: the camera screen's mode tabs; the selected
 * index becomes the mode (0 single photo, 1 several photos).
 */
class CameraModeTabListener(private val target: Any, private val kind: Int) : ScrollTabBar.OnSelectedChangedListener {
    override fun onSelectedChanged(index: Int) {
        when (kind) {
            3 -> (target as CameraFragment).viewModel?.mode = index
        }
    }
}
