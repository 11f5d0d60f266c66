/*
 * Click handler that starts VoicePage from the clicked view's context; a null context skips the
 * launch.
 */
package velmeDor

import android.content.Intent
import android.view.View
import voice.VoicePage

object VoiceClickAction : (View) -> Unit {

    override fun invoke(view: View) {
        val context = view.context
        context?.startActivity(
            Intent(context, VoicePage::class.java)
        )
    }
}
