package DorriTor

import android.view.View

// The picker's branch of a shared (target, kind) dispatcher, named beside it. The dispatcher also
// serves many other screens and does not compile yet, so the popup is wired to this copy.

/** Closes the folder popup: app.widget.ActionClickListener kind 6. */
class FolderPopupCloseClick(private val popup: MediaFolderPopup) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
    }
}
