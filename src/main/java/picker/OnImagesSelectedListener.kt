package picker

import com.media.picker.bean.ImageMedia

/** Receives the images chosen in the image picker. */
interface OnImagesSelectedListener {
    fun onImagesSelected(imageMedias: ArrayList<ImageMedia>)
}
