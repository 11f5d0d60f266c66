package store

import com.media.picker.bean.ImageMedia

/** The images chosen in the media picker, in the order they were chosen. */
object SelectionStore {
    val selectedMedias = ArrayList<ImageMedia>()

    /** Adds the image unless it is already chosen. */
    fun select(imageMedia: ImageMedia) {
        if (!selectedMedias.contains(imageMedia)) {
            selectedMedias.add(imageMedia)
        }
    }
}
