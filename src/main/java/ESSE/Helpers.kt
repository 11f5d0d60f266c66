/*
 * Stateless static helpers for language map entries, range end offsets and spannable strings.
 */
package ESSE

import android.text.SpannableString
import com.renravex.translator.service.background.VoiceLangeData
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange

/**
 * 公共辅助方法
 */
object Helpers {

    /**
     * Builds a pair keyed by key, which comes last among the parameters.
     */
    @JvmStatic
    fun langPair(name: String, code: String, voice: String, key: String): Pair<String, VoiceLangeData> =
        Pair(key, VoiceLangeData(name, code, voice))

    /**
     * Example: range 2..5 with i = 3 returns 8.
     */
    @JvmStatic
    fun endPlus(range: IntRange, i: Int) = range.endInclusive + i

    @JvmStatic
    fun makeSpannable(value: String?, expression: String, content: String): SpannableString {
        // Throws NullPointerException naming expression when value is null; otherwise the result
        // wraps content, not value.
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return SpannableString(content)
    }
}
