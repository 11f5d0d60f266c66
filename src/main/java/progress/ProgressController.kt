package progress

import android.widget.ProgressBar

/**
 * Drives a page-load progress bar: [progress] moves it, and at 100 it fades out until the next
 * page starts.
 */
class ProgressController(bar: ProgressBar?) {
    val progressBar: ProgressBar = bar!!

    var progress: Int = 0
        set(value) {
            field = value
            progressBar.progress = value
            if (value >= 100) {
                progressBar.animate().alpha(0f).setDuration(300).start()
            }
        }

    fun release() {
        progressBar.animate().cancel()
    }
}
