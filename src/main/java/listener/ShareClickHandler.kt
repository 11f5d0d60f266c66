package listener

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import fb.TextTranslateFragment

/**
 * Shares the translation as plain text through the system's share sheet.
 */
object ShareClickHandler : (View) -> Unit {
    override fun invoke(v: View) {
        val fragment = FragmentManager.findFragment<TextTranslateFragment>(v)
        val text = fragment.viewModel?.translatedText ?: return
        if (text.isEmpty()) return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        v.context.startActivity(Intent.createChooser(send, null))
    }
}
