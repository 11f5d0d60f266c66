/*
 * Applies one span, a list or an array over start to end and returns the result. A Spannable
 * receiver is modified in place, and any other text is copied, so callers must use the return
 * value.
 */
package spans

import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * 统一 span 应用逻辑
 *
 * start : span 起始位置
 * end   : span 结束位置
 * span  : span 对象 / List<span> / Array<span>
 *
 * 特性：
 * ✅ 支持 Spannable 与普通 CharSequence
 * ✅ 支持单个 span
 * ✅ 支持多个 span (List / Array)
 * ✅ 同类型旧 span 范围不同时先移除再设置
 * ✅ 避免重复 setSpan
 */
fun CharSequence.applySpans(
    start: Int,
    end: Int,
    span: Any?
): CharSequence {

    // Null means no change and returns the receiver itself, not a copy.
    if (span == null) return this

    val spannable: Spannable = if (this is Spannable) {
        this
    } else {
        SpannableStringBuilder(this)
    }

    // 多个 span
    if (span is List<*>) {

        span.forEach {

            // Null entries in a list or array are skipped and the others are still applied.
            if (it == null) return@forEach

            val type = it.javaClass

            // This finds spans of the same class that overlap the range. For example, an existing
            // colour span at 0..5, with a new one at 2..8, is found, removed and replaced at 2..8,
            // so 0..2 loses its colour.
            val existingSpans =
                spannable.getSpans(start, end, type)

            // Only the first match is compared. Further spans of the same class in the range stay.
            val exist = existingSpans.getOrNull(0)

            if (exist == null) {
                spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // When a same-class span already covers exactly start..end, nothing is set, so the
                // new object's settings are not applied.
                if (spannable.getSpanStart(exist) != start ||
                    spannable.getSpanEnd(exist) != end
                ) {
                    spannable.removeSpan(exist)
                    spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

    }
    // 多个 span 数组
    else if (span is Array<*>) {

        span.forEach {

            if (it == null) return@forEach

            val type = it.javaClass

            val existingSpans =
                spannable.getSpans(start, end, type)

            val exist = existingSpans.getOrNull(0)

            if (exist == null) {
                spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                if (spannable.getSpanStart(exist) != start ||
                    spannable.getSpanEnd(exist) != end
                ) {
                    spannable.removeSpan(exist)
                    spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

    }
    // 单个 span
    else {

        val type = span.javaClass

        val existingSpans =
            spannable.getSpans(start, end, type)

        val exist = existingSpans.getOrNull(0)

        if (exist == null) {

            // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the range is not covered
            // by the span.
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        } else {

            if (spannable.getSpanStart(exist) != start ||
                spannable.getSpanEnd(exist) != end
            ) {
                spannable.removeSpan(exist)
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    return spannable
}
