/*
 * Answers a tab-bar scroll attempt with whether the controller's view model reports ready, and
 * shows loading when that is true for a user drag.
 */
package ESSs

import app.camera.CameraFragment

import app.widget.ScrollTabBar

class FocusCheckCallback(
    val controller: CameraFragment
) : ScrollTabBar.ScrollInterceptor {
    override fun onScrollAttempt(fromUserDrag: Boolean): Boolean {
        return (controller.viewModel?.isReady() == true).also {
            if (it && fromUserDrag) {
                controller.showLoadingIfHidden()
            }
        }
    }
}
