package util

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    /** Loads a url, uri or resource id into the view; errorRes shows when it fails or is null. */
    fun loadImageWithError(view: ImageView, model: Any?, errorRes: Int) {
        Glide.with(view).load(model).error(errorRes).into(view)
    }
}
