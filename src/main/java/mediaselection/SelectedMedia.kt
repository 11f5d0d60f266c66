package mediaselection

import com.media.picker.bean.ImageMedia
import store.SelectionStore

/** The media grid's view of the picker selection; the list is SelectionStore's. */
object SelectedMedia {
    val selectedList: ArrayList<ImageMedia>
        get() = SelectionStore.selectedMedias

    var listener: SelectionListener? = null

    fun remove(media: ImageMedia) {
        selectedList.remove(media)
    }

    interface SelectionListener {
        fun onSelectionChanged(media: ImageMedia, selected: Boolean)
    }
}
