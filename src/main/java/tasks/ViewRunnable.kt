package tasks

import android.content.Intent
import android.view.View
import app.floatball.SlideOutActivity

/** Follow-ups posted for a clicked view; kind 5 shows the sliding guide over the overlay settings screen. */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) {
            view.context.startActivity(Intent(view.context, SlideOutActivity::class.java))
        }
    }
}
