/*
 * Runs one of six deferred actions chosen by actionId, casting the target to the type each needs;
 * ids 1 and 3 refresh banner indicators from two different packages. Id 4 offers clipboard text to
 * the translate fragment: it reads the first clip item's text and shows it in a card only when it
 * differs from the text saved under last_clipboard, then saves it, so the same text is offered
 * once.
 */
package tasks

import component.PanelController
import TALLATEC.AppConfigPrefs
import app.floatball.AnimatedOverlayView
import app.floatball.SlideOutActivity
import fb.TextTranslateFragment
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View

class SeventhActionRunnable(private val target: Any, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> AnimatedOverlayView.bindViews(target as AnimatedOverlayView)
            1 -> (target as BaseBannerIndicator).refreshDots()
            2 -> (target as PanelController.Listener).owner.refresh()
            3 -> (target as com.lib.banner.indictor.BaseBannerIndicator).refreshDots()
            4 -> {
                val f = target as TextTranslateFragment
                // Each missing piece (context, clipboard service, clip, items, text) ends the
                // branch silently through return@let.
                f.context?.let { context ->
                    val cm = context.getSystemService("clipboard") as? ClipboardManager ?: return@let
                    if (!cm.hasPrimaryClip()) return@let
                    val clip = cm.primaryClip ?: return@let
                    if (clip.itemCount <= 0) return@let
                    // Clips without text (e.g. images or URIs) are skipped
                    val text = clip.getItemAt(0).text ?: return@let
                    val cached = AppConfigPrefs.store().getString("last_clipboard", "")
                    // TextUtils.equals compares by content, so text matching the saved value
                    // leaves the card and the stored value untouched.
                    if (!TextUtils.equals(text, cached)) {
                        f.pendingText = text.toString()
                        f.binding?.cardView?.visibility = View.VISIBLE
                        f.binding?.clipboardText?.text = f.pendingText
                        AppConfigPrefs.store().putString("last_clipboard", f.pendingText!!)
                    }
                }
            }
            else -> {
                // Any other id starts SlideOutActivity from the view's context, and a null context
                // skips it.
                val view = target as View
                val context = view.context
                context?.startActivity(Intent(context, SlideOutActivity::class.java))
            }
        }
    }
}
