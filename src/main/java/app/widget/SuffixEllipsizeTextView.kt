/*
 * Shortens text that overflows maxLines by cutting out its middle. It keeps the text up to just
 * past the midpoint of the last visible line, then the suffix, then as many trailing characters as
 * fit into the width the rest of that line occupied.
 */
package app.widget

import android.content.Context
import android.text.Layout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SuffixEllipsizeTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val suffix: String = "..."

    // 递归计算筛到符合条件的显示字符数
    tailrec fun findFittingCharCount(
        count: Int,
        minWidth: Float,
        diffWidth: Float
    ): Int {
        // Steps count up or down by one, with minWidth carrying the previous width (0 on the first
        // call), and returns the largest count whose suffix plus tail is narrower than diffWidth.
        // Example with diffWidth 50: counts 5, 6 and 7 measuring 40, 48 and 56 return 6.
        val textWillShow =
            suffix + text.subSequence(text.length - count, text.length)
        val currentWidth = Layout.getDesiredWidth(textWillShow.toString(), paint)
        return if (currentWidth < diffWidth) {
            if (minWidth > diffWidth) {
                count
            } else {
                findFittingCharCount(count + 1, currentWidth, diffWidth)
            }
        } else {
            if (minWidth < diffWidth) {
                if (minWidth == 0f) {
                    findFittingCharCount(count - 1, currentWidth, diffWidth)
                } else {
                    count - 1
                }
            } else {
                findFittingCharCount(count - 1, currentWidth, diffWidth)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (lineCount > maxLines) {
            // Line index maxLines - 1 is the last visible one, and its start is the end of the
            // line before it.
            val lineStart = layout.getLineEnd(maxLines - 2)
            val lineEnd = layout.getLineEnd(maxLines - 1)
            val lineShowFloor = lineEnd - lineStart
            // Keeps about half the line plus one: 9 characters give 5, and 10 give 6.
            val processShowFloor = if (lineShowFloor % 2 == 1) {
                (lineShowFloor + 1) / 2
            } else {
                lineShowFloor / 2 + 1
            }
            val resultIndex = (lineStart + processShowFloor)
            val diffWidth = Layout.getDesiredWidth(
                text.subSequence(
                    resultIndex,
                    lineEnd
                ), paint
            )
            val numberStartCount = findFittingCharCount(processShowFloor, 0f, diffWidth)
            val newNameText =
                text.subSequence(0, resultIndex).toString() + suffix + text.subSequence(
                    text.length - numberStartCount,
                    text.length
                )
            text = newNameText.toString()
        }
    }
}
