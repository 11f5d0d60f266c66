package common

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Gaps between list items, in pixels, filled with [drawable]. [orientation] is a
 * DividerItemDecoration orientation.
 */
class SpaceDecorationBuilder(val context: Context, val orientation: Int) {
    var verticalSpace: Int = 0
    var horizontalSpace: Int = 0
    var drawable: Drawable? = null
}
