package purchase

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/** Link-blue text colour for the pay page's bottom instruction. */
class ColorSpan : ForegroundColorSpan(Color.parseColor("#2782FF"))
