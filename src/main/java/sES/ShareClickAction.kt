/*
 * On click, shows a new MenuDialog with empty arguments, with its choices handled by a
 * MenuCallback bound to the activity and the clicked view.
 */
package sES

import android.os.Bundle
import android.view.View
import dialogs.MenuDialog
import ui.MenuCallback
import ui.PhotoActivity

class ShareClickAction(private val router: PhotoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val menuDialog = MenuDialog()
        menuDialog.arguments = Bundle()
        menuDialog.showSafely(router.supportFragmentManager, MenuCallback(router, view))
    }
}
