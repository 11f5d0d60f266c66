package app.ocr

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Load result of the original photo (type is its source, "takePhoto" or "album"): a loaded photo goes
 * to OCR translation (loading stays on until its result or error); a failed load is an error event.
 */
class BitmapLoadCallback(private val activity: Router, private val type: String) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        activity.viewModel?.uiState?.value = TranslateEvent.ErrorEvent()
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        activity.presenter?.translate()
        return false
    }
}
