package com.airbnb.lottie

/** Shows one text in every text layer of the animation. */
class SingleTextDelegate(view: LottieAnimationView) : TextDelegate(view) {
    private var text = ""

    fun setText(text: String) {
        this.text = text
        invalidateAllText()
    }

    override fun getText(input: String): String = text

    override fun getText(layerName: String, input: String): String = text
}
