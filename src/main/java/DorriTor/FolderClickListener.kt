/*
 * Handles a tap on one folder row: it closes the popup, then passes the folder at the stored
 * position to the popup's selection callback, if one is set.
 */
package DorriTor

import android.view.View
import com.media.picker.bean.MediaFolder

class FolderClickListener(
    private val popupWindow: MediaFolderPopup,
    private val folders: List<MediaFolder>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
        popupWindow.onFolderSelected?.invoke(folders[position])
    }
}
