/*
 * Finds marker-delimited segments in a string and restyles each one through
 * StrikethroughMatchFunction. What happens to a match depends on the type that function returns. A
 * CharSequence replaces the whole match, markers included, inside a SpannableStringBuilder, and an
 * offset tracks how earlier replacements shifted later positions. A List or Array has each
 * non-null element applied as a span over the match range. Any other object is applied as a single
 * span.
 */
package com.base.subscribe.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import spans.applySpans

@Keep
object SubSpannableUtil {
    private const val TAG = "SubSpannableUtil"

    fun addDeleteLine(sourceString: String, marker: String): CharSequence {
        // The marker is escaped before it goes into the pattern, so it matches literally.
        // The lazy group pairs markers left to right: "a~b~c~d~" with "~" gives "~b~" and
        // "~d~".
        val quotedMarker = Regex.escape(marker)
        val regex = """$quotedMarker(.*?)$quotedMarker""".toRegex()
        val replacementFunc = StrikethroughMatchFunction(marker)
        // findAll yields a lazy sequence, so count() runs the regex over the string once and
        // forEach runs it again.
        val matches = regex.findAll(sourceString)
        // 如果没有匹配项，直接返回原字符串
        if (matches.count() == 0) return sourceString
        // 非 Spannable 时新建一个Builder，用于构建最终的Spannable对象
        val source: CharSequence = sourceString
        // sourceString is a String, which is never Spannable, so result always starts as a new
        // SpannableStringBuilder.
        var result: CharSequence = if (source is Spannable) source else SpannableStringBuilder(source)
        // 用于在循环中维护偏移量
        var offset = 0
        // 遍历所有匹配项
        matches.forEach { matchResult ->
            val matchRange = matchResult.range
            // 通过replacementFunc函数处理替换文本或应用spans
            val replacement = replacementFunc(matchResult) ?: return@forEach
            // 根据传回的replacement的类型进行相应的处理
            when (replacement) {
                is List<*> -> {
                    replacement.forEach { span ->
                        if (span == null) return@forEach
                        result.applySpans(matchRange.first,
                                // 注意这里因为 MatchRange的最后一个是包含的，而这里是左闭右开【start, end)】，所以需要加1
                                matchRange.last + 1, span)
                    }
                }
                is Array<*> -> {
                    replacement.forEach { span: Any? ->
                        if (span == null) return@forEach
                        result.applySpans(matchRange.first,
                                // 注意这里因为 MatchRange的最后一个是包含的，而这里是左闭右开【start, end)】，所以需要加1
                                matchRange.last + 1, span)
                    }
                }
                is CharSequence -> {
                    // 如果replacement是一个CharSequence，就进行替换文本
                    val cs = replacement
                    matchResult.destructured.toList()
                    val value = matchResult.value
                    // Match ranges refer to the original string, so the offset moves them onto the
                    // edited text.
                    val end = (matchRange.first + offset) + value.length
                    // replace is a SpannableStringBuilder method, so result is converted before
                    // use if needed.
                    if (result !is SpannableStringBuilder) result = SpannableStringBuilder(result)
                    result = (result as SpannableStringBuilder).replace(matchRange.first + offset, end, cs)
                    // For "~b~x~d~" with "~", the first match at 0..2 becomes "b", the offset goes
                    // to -2, and the second match, originally at 4..6, is replaced at 2..4.
                    offset += cs.length - value.length // 更正offset，用于后续的替换
                }
                else -> {
                    // 如果replacement是其他类型的对象，我们假设它是一个Span进行相应的处理
                    // 注意这里因为 MatchRange的最后一个是包含的，而这里是左闭右开【start, end)】，所以需要加1
                    result.applySpans(matchRange.first, matchRange.last + 1, replacement)
                }
            }
        }
        // 返回处理后的文本
        return result
    }
}
