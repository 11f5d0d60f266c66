package languageselect

import android.view.View

class BackClickListener(private val dialog: CameraLanguageSelectedDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
