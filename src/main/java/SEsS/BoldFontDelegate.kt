/*
 * Supplies the default bold typeface to Lottie for every requested font family.
 */
package SEsS

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

class BoldFontDelegate : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String): Typeface = Typeface.DEFAULT_BOLD
}
