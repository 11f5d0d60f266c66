/*
 * On click, flips the activity's showMode and shows either the result drawable or the original
 * one. It then reapplies the saved display matrix so zoom and position carry over.
 */
package sES

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import com.github.chrisbanes.photoview.PhotoView
import ui.PhotoActivity

class ToggleImageClick(private val router: PhotoActivity, private val drawable: Drawable?, private val photoView: PhotoView, private val matrix: Matrix) : (View) -> Unit {

    override fun invoke(view: View) {
        with(router) {
            // 1 - showMode turns 0 into 1 and 1 into 0; if the chosen drawable is null, the mode
            // still flips but the image stays.
            showMode = 1 - showMode
            ((if (showMode == 1) resultDrawable else drawable)?.let { it1 ->
                photoView?.setImageDrawable(it1)
                photoView?.setDisplayMatrix(matrix)
            })
        }
    }
}
