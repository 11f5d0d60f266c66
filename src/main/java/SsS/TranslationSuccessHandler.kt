/*
 * Handles a successful full-screen translation. It logs an analytics event with both language
 * names, cancels the pending timeout and runs onStart, then adds one white TextView per translated
 * string to floatPanel. Result i is always drawn over overlays[i]. Each view starts at 14dp and
 * shrinks in one-pixel steps until a StaticLayout of its text fits the node's height and line
 * limit. When there are more results than nodes, a toast is shown and the panel's onClose runs
 * instead.
 */
package SsS

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import kotlin.math.ceil

import utils.DensityUtils
import utils.HandlerUtils as MainHandler
import utils.Toasts as ToastUtils

import accessibility.AccessibleNode

import account.FeatureGate as UsageCounter

import analytics.TranslationAnalytics

import app.floatball.CloseFrameLayout

import com.renravex.translator.domain.model.TextTranslatorListBean

// Places each translated text over the screen bounds of its source node,
// shrinking the text size until it fits
class TranslationSuccessHandler(
    val srcLangName: String,
    val targetLangName: String,
    val onStart: () -> Unit,
    val overlays: List<AccessibleNode>,
    val floatPanel: CloseFrameLayout
) : Function1<TextTranslatorListBean, Unit> {
    override fun invoke(bean: TextTranslatorListBean) {
        TranslationAnalytics.instance.sendEvent(
            Bundle().apply {
                putString("source_language", srcLangName)
                putString("target_language", targetLangName)
            }, "full_screen_translation_suc"
        )
        // Removes any timeout posted under NET_WORK_TOKEN, so the timeout's toast does not follow
        // a successful result.
        MainHandler.cancelCallbacks("NET_WORK_TOKEN")
        onStart()

        // Results are matched to nodes by index, so this requires no more results than nodes.
        if (bean.targetContentList.size <= this.overlays.size) {
            UsageCounter.showRemainingCount()

            for ((i, value) in bean.targetContentList.withIndex()) {
                val item = overlays[i]
                val bound = Rect()
                item.info.getBoundsInScreen(bound)
                // Padding falls back to 2dp for small nodes: at density 3, 10dp is 30px, so a node
                // 60px tall (60 <= 90) gets 6px padding instead.
                var padding = DensityUtils.dp2px(10f)

                if (bound.width() <= padding * 3 || bound.height() <= padding * 3) {
                    padding = DensityUtils.dp2px(2f)
                }

                // The view is exactly as wide as the node, and minHeight makes it at least as
                // tall; the margins place it at the node's left and top screen coordinates.
                val param = FrameLayout.LayoutParams(
                    bound.width(), ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val view = TextView(floatPanel.context).apply {
                    setBackgroundResource(2131034253)
                    setTextColor(Color.WHITE)
                    setPadding(padding, padding, padding, padding)
                    param.leftMargin = bound.left
                    param.topMargin = bound.top
                    minHeight = bound.height()
                    layoutParams = param
                }

                var defaultTextSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 14f, floatPanel.context.resources.displayMetrics
                )

                val textPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = defaultTextSize
                }

                // The line limit is the node height divided by the font's line height, rounded up:
                // a 100px node with a 49.2px line height gives 2.03, so 3 lines.
                val maxLines: Int =
                    ceil((bound.height() / (textPaint.fontMetrics.let { it.descent - it.ascent })).toDouble()).toInt()

                // The text area inside the view excludes its left and right padding.
                val textWidth = (bound.width() - padding * 2).coerceAtLeast(0)

                var textLayout =
                    StaticLayout.Builder.obtain(value, 0, value.length, textPaint, textWidth)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1f)
                        .setIncludePad(false).setEllipsize(TextUtils.TruncateAt.END)
                        .setMaxLines(maxLines).build()

                // Each pass lowers the size by one pixel, recomputes the line limit for the
                // smaller font and rebuilds the layout; the loop ends when the text fits or the
                // size reaches 0.
                while ((textLayout.height > bound.height() || textLayout.lineCount > maxLines) && defaultTextSize > 0f) {
                    defaultTextSize -= 1F
                    textPaint.textSize = defaultTextSize

                    val mxLines: Int =
                        ceil((bound.height() / (textPaint.fontMetrics.let { it.descent - it.ascent })).toDouble()).toInt()

                    textLayout =
                        StaticLayout.Builder.obtain(value, 0, value.length, textPaint, textWidth)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1f)
                            .setIncludePad(false).setEllipsize(TextUtils.TruncateAt.END)
                            .setMaxLines(mxLines)
                            .build()
                }
                // The view gets the line limit computed at the starting size and the final
                // shrunken size; COMPLEX_UNIT_PX is used because applyDimension already returned
                // pixels.
                view.apply {
                    this.maxLines = maxLines
                    this.text = value
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                }

                // Views are added to floatPanel in result order, one per translated string.
                floatPanel.addView(view)
            }
        } else {
            // More results than source nodes: show an error and close the panel
            ToastUtils.showLongResource(2131821545)
            // onClose is optional, so when it is null the toast appears and the panel stays.
            floatPanel.onClose?.invoke()
        }
    }
}
