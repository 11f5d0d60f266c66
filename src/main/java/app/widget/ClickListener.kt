package app.widget

import android.text.style.ClickableSpan

/** A clickable link inside a text; the subclass says what a tap does. */
abstract class ClickListener : ClickableSpan()
