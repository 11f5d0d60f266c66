package actions

import com.media.picker.bean.ImageMedia
import host.HostActivity
import imagepick.ImageSelectListener
import java.util.Objects
import app.multipic.MultiPicTransActivity

class ImagePickCallback(private val host: HostActivity) : ImageSelectListener {
    override fun onImagesSelected(imageMedias: ArrayList<ImageMedia>) {
        imageMedias.forEach { info ->
            try {
                host.logTag()
                Objects.toString(info.path)
            } catch (e: Exception) {
            }
        }
        // The translation screen opens only when at least one image was picked.
        if (imageMedias.isNotEmpty()) {
            MultiPicTransActivity.Launcher.start(host, "takePhoto", imageMedias)
        }
    }
}
