package browser

import android.webkit.JavascriptInterface

/**
 * Hands the parameters to the translator script in the page, which reads them as
 * `window.webpageCreator.getParam()` (a JSON WebpageParams).
 */
class WebpageCreator(private var param: String) {

    fun setParam(json: String) {
        param = json
    }

    @JavascriptInterface
    fun getParam(): String = param
}
