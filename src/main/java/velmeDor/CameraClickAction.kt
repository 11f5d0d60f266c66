/*
 * Click handler that starts FullscreenFragment as an activity from the clicked view's context, and
 * skips the launch when that context is null.
 */
package velmeDor

import android.content.Intent
import android.view.View
import app.camera.FullscreenFragment

object CameraClickAction : (View) -> Unit {

    override fun invoke(view: View) {
        val context = view.context
        context?.startActivity(
            Intent(context, FullscreenFragment::class.java)
        )
    }
}
