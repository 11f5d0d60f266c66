/*
 * Stores an OCR translation result in the shared OCR cache under its image key, then hands the
 * same result to the presenter for display.
 */
package sES

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import translate.TranslateManager
import ui.TranslatePresenter

class CacheOcrResultRunnable(private val imgKey: String, private val result: OCRTranslateResult, private val presenter: TranslatePresenter) : Runnable {

    override fun run() {
        TranslateManager.instance.ocrCache.put(imgKey, result)
        presenter.showResult(result)
    }
}
