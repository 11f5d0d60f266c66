package picker

import android.content.Context
import com.media.picker.bean.ImageMedia
import mediapicker.MediaPickerCallback
import mediapicker.MediaPickerLauncher

/** Opens the image picker (MediaPickerLauncher) for several images and hands the chosen ones to a listener. */
class ImagePicker(private val options: PickerOptions) {
    class PickerOptions {
        var context: Context? = null
        /** The picker here has no camera cell, so this stays unused. */
        var isShowCamera: Boolean = true
        var maxCount: Int = 9
    }

    fun launch(listener: OnImagesSelectedListener) {
        val launcherOptions = MediaPickerLauncher.PickerOptions()
        launcherOptions.context = options.context
        launcherOptions.maxCount = options.maxCount
        MediaPickerLauncher(launcherOptions).launch(object : MediaPickerCallback {
            override fun onImagesSelected(imageMedias: ArrayList<ImageMedia>) {
                listener.onImagesSelected(imageMedias)
            }
        })
    }
}
