package ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.ocr.TranslateEvent
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import kotlinx.coroutines.flow.MutableStateFlow
import sES.CacheOcrResultRunnable
import sES.TaskRunnable
import translate.TranslateManager
import java.io.File

/**
 * The photo screen's OCR translation: sends the photo (a cached result is shown at once), draws the
 * translated lines over the photo read from its file at the file's own size (the pixels the OCR
 * boxes are in, not the view-sized bitmap the screen shows), saves that image and posts it as the
 * Youdao OCR result event.
 */
class TranslatePresenter(private val activity: PhotoActivity, private val image: String, private val type: String) :
    OcrTranslate.OcrTranslateListener {
    var sourceText = ""
    var resultText = ""
    var resultPath = ""
    val state = MutableStateFlow(TranslateState())
    private val main = Handler(Looper.getMainLooper())

    fun translate() {
        val manager = TranslateManager.instance
        val cached = manager.ocrCache[manager.keyOf(image)]
        if (cached != null) showResult(cached) else manager.ocr(activity, image, this)
    }

    override fun onResult(result: OCRTranslateResult, input: String, requestId: String) {
        main.post(CacheOcrResultRunnable(requestId, result, this))
    }

    override fun onError(error: TranslateErrorCode, requestId: String) {
        main.post(TaskRunnable(this, error, 0))
        main.post { activity.viewModel?.uiState?.value = TranslateEvent.ErrorEvent() }
    }

    fun showResult(result: OCRTranslateResult) {
        if (activity.isDestroyed) return
        if (result.resRegions.isEmpty()) {
            activity.viewModel?.uiState?.value = TranslateEvent.ErrorEvent()
            return
        }
        sourceText = result.resRegions.joinToString("\n") { it.context }
        resultText = result.resRegions.joinToString("\n") { it.tranContent }
        val bytes = TranslateManager.instance.read(activity, image) ?: return
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        val file = File(activity.cacheDir, "ocr_" + Integer.toHexString(TranslateManager.instance.keyOf(image).hashCode()) + ".jpg")
        file.outputStream().use { TranslateManager.instance.drawResult(bitmap, result).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        resultPath = file.absolutePath
        activity.viewModel?.uiState?.value = TranslateEvent.ShowYouDaoOcrResultEvent(file.absolutePath, type)
    }
}
