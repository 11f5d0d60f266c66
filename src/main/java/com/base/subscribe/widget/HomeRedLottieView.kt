/*
 * A Lottie view that installs a font delegate each time a composition is set. The delegate answers
 * every font family the animation requests with the platform's default bold typeface.
 */
package com.base.subscribe.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

class HomeRedLottieView : LottieAnimationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setComposition(composition: LottieComposition) {
        super.setComposition(composition)
        setFontAssetDelegate(object : FontAssetDelegate() {
            // fontFamily is ignored, so every text layer renders in default bold whatever family
            // the animation names.
            override fun fetchFont(fontFamily: String): Typeface? {
                return  Typeface.DEFAULT_BOLD
            }

        })
    }
}
