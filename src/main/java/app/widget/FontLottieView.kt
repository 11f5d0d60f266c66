/*
 * Extends LottieAnimationView so that every time a composition is set, it installs a font delegate
 * that returns the default bold typeface for any font family. Text layers therefore render in
 * system bold instead of the fonts the animation names.
 */
package app.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

class FontLottieView : LottieAnimationView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setComposition(composition: LottieComposition) {
        super.setComposition(composition)
        // This runs after super.setComposition, so each new composition replaces the delegate with
        // a fresh bold one.
        setFontAssetDelegate(BoldFontDelegate())
    }

    class BoldFontDelegate : FontAssetDelegate() {
        /**
         * fontFamily is ignored, and a null value also gets bold.
         */
        override fun fetchFont(fontFamily: String?): Typeface {
            return Typeface.DEFAULT_BOLD
        }

    }
}
