package fb

import android.content.Intent
import android.view.View

/**
 * Shares the input and its translation as plain text through the system's share sheet.
 */
class ShareClickListener(
    private val presenter: TextTranslateFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val viewModel = presenter.viewModel ?: return
        if (viewModel.translatedText.isEmpty()) return
        val text = viewModel.lastTranslatedInput + "\n" + viewModel.translatedText
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        v.context.startActivity(Intent.createChooser(send, null))
    }
}
