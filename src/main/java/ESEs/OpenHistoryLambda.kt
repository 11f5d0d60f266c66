/*
 * Opens the history screen, and does nothing when the fragment has no context.
 */
package ESEs

import android.content.Intent
import android.view.View
import app.document.DocTransFragment
import app.document.TransHistoryActivity

class OpenHistoryLambda(val f: DocTransFragment) : (View) -> Unit {
  override fun invoke(it: View) {
    val context = f.context ?: return
    context.startActivity(Intent(context, TransHistoryActivity::class.java)) }
}
