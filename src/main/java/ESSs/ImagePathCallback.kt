/*
 * Takes an image path and records it in the view model's item list. It then loads the image as a
 * centre-cropped thumbnail into the close button, and its load listener wraps a ThumbnailFlyAction
 * for that path.
 */
package ESSs

import android.view.View
import app.camera.CameraFragment
import com.bumptech.glide.Glide
import common.LoadResultListener

class ImagePathCallback(
    private val view: View,
    private val host: CameraFragment
) : (String) -> Unit {

    override fun invoke(path: String) {
        val viewModel = host.viewModel
        if (viewModel != null) {
            // Keep at most 20 paths
            if (viewModel.items.size < 20) {
                viewModel.items.add(path)
            }
        }

        val currentBinding = host.binding
        val childBindingPackageRef = currentBinding?.childBinding
        val closePreviewArrowRef = childBindingPackageRef?.closeButton
        
        if (closePreviewArrowRef != null) {
            val cRef = host
            
            Glide.with(view.context)
                .load(path)
                .centerCrop()
                .listener(LoadResultListener(ThumbnailFlyAction(closePreviewArrowRef, cRef, path)))
                .into(closePreviewArrowRef)
        }
    }
}
