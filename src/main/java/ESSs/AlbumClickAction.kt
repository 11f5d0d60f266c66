/*
 * Album-button click handler for the camera screen. It logs an analytics event, then either shows
 * the loading state when a translation is already ready or opens the album picker.
 */
package ESSs

import util.AppScope as AppCoroutines
import analytics.TranslationAnalytics
import android.view.View
import app.camera.CameraFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumClickAction(private val owner: CameraFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        //album
        TranslationAnalytics.instance.sendEvent(null, "photo_translation_album_bt_click")
        if (owner.isTranslateReady()) {
            owner.showLoadingIfHidden()
        } else {
            // pickFromAlbum runs in a coroutine on the main dispatcher, with
            // AppCoroutines.exceptionLogger added to the same coroutine context.
            AppCoroutines.scope.launch(AppCoroutines.exceptionLogger + Dispatchers.Main) {
                owner.pickFromAlbum()
            }
        }
    }
}
