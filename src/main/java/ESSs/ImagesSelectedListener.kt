/*
 * Opens MultiPicTransActivity with the source tag "album" and the picked images, and launches
 * nothing for an empty selection.
 */
package ESSs

import android.content.Context
import com.media.picker.bean.ImageMedia
import app.multipic.MultiPicTransActivity
import picker.OnImagesSelectedListener

class ImagesSelectedListener(private val context: Context) : OnImagesSelectedListener {
    override fun onImagesSelected(imageMedias: ArrayList<ImageMedia>) {
        if (imageMedias.isNotEmpty()) {
            MultiPicTransActivity.Launcher.start(
                context,
                "album",
                imageMedias
            )
        }
    }
}
