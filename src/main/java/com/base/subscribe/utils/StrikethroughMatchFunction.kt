/*
 * Turns one regex match into struck-through text by removing every marker from the matched value
 * and spanning a StrikethroughSpan over the whole remainder.
 */
package com.base.subscribe.utils

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import common.LogUtils as LogUtil
import spans.applySpans

class StrikethroughMatchFunction(private val marker: String) : (MatchResult) -> Any {
    private val TAG = "SubSpannableUtil"

    override fun invoke(matchResult: MatchResult): Any {
        LogUtil.log(TAG, "addDeleteLine() matchResult  = ${matchResult.value}")
        // For "~b~" with marker "~", this leaves "b".
        val s = matchResult.value.replace(marker, "")
        // 强制转为 Spannable
        val spannable = SpannableString(s)
        return spannable.applySpans(0, spannable.length, StrikethroughSpan())
    }
}
