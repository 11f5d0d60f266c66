package common

import android.graphics.drawable.Drawable

/**
 * Settings of GridDividerDecoration: with type 0, primary is the divider size and secondary the
 * orientation; other types the reverse.
 */
class DividerBuilder(val type: Int, val drawable: Drawable?, val primary: Int, val secondary: Int)
