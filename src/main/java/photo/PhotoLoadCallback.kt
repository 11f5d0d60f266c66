package photo

import android.graphics.drawable.Drawable
import app.ocr.Router
import app.ocr.TranslateEvent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Load result of the OCR result image (type is the photo's source). A failed load is an error
 * event; a loaded one is kept as the screen's result drawable, shown (showMode 1).
 */
class PhotoLoadCallback(private val activity: Router, private val type: String) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        activity.viewModel?.uiState?.value = TranslateEvent.ErrorEvent()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        activity.resultDrawable = resource
        activity.showMode = 1
        return false
    }
}
