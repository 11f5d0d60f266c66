package images

import com.bumptech.glide.request.RequestOptions

/** Glide options for the photo list thumbnails: cropped to fill the card. */
class PreviewOptions {
    fun build(): RequestOptions = RequestOptions().centerCrop()
}
