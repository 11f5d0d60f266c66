package listener

import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder

/** Events of the media picker screen: the selection changed, another folder is shown, an item is to be previewed. */
interface PickerListener {
    fun onSelectionChanged(imageMedia: ImageMedia)

    fun onFolderChanged(folder: MediaFolder, imageMedias: List<ImageMedia>)

    fun onPreview(imageMedia: ImageMedia, i: Int)
}
