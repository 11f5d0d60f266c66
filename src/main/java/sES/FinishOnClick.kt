/*
 * Click handler that closes the photo activity.
 */
package sES

import android.view.View
import ui.PhotoActivity

class FinishOnClick(private val router: PhotoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        router.finish()
    }
}
