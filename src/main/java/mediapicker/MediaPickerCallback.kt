package mediapicker

import com.media.picker.bean.ImageMedia

/** Receives the images chosen in the media picker. */
interface MediaPickerCallback {
    fun onImagesSelected(imageMedias: ArrayList<ImageMedia>)
}
