package tasks

import TALLATEC.AppConfigPrefs
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.View
import fb.TextTranslateFragment

/**
 * The text translator's deferred steps, by kind. Kind 4 is SeventhActionRunnable's kind 4: new
 * text on the clipboard is offered in the clipboard bar, once.
 */
class DelayedAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val f = target as TextTranslateFragment
                f.context?.let { context ->
                    val cm = context.getSystemService("clipboard") as? ClipboardManager ?: return@let
                    if (!cm.hasPrimaryClip()) return@let
                    val clip = cm.primaryClip ?: return@let
                    if (clip.itemCount <= 0) return@let
                    val text = clip.getItemAt(0).text ?: return@let
                    val cached = AppConfigPrefs.getInstance().getString("last_clipboard", "")
                    if (!TextUtils.equals(text, cached)) {
                        f.pendingText = text.toString()
                        f.binding?.cardView?.visibility = View.VISIBLE
                        f.binding?.clipboardText?.text = f.pendingText
                        AppConfigPrefs.getInstance().putString("last_clipboard", f.pendingText)
                    }
                }
            }
        }
    }
}
