package app.ocr

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.github.chrisbanes.photoview.PhotoView

/**
 * The photo screen's views: the language bar, the original photo underneath, the result photo on top,
 * the loading view and the result's controls.
 */
class RouterBinding(val root: LinearLayout, val views: Views, val bar: Bar) {
    class Views(val backgroundImage: ImageView?, val photoView: PhotoView?, val loading: ProgressBar?)

    class Bar(
        val back: Button, val sourceName: TextView, val swap: Button, val targetName: TextView,
        val toggle: Button, val copy: Button, val share: Button, val edit: Button,
    )

    class LoadingLayout(val loadingView: View?)

    val loadingLayout = LoadingLayout(views.loading)
}
