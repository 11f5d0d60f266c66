package translate

import SSsSS.CameraLanguageStore
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import java.io.File
import java.util.Base64
import kotlin.concurrent.thread

/**
 * OCR translation of the picture screens: the camera's language pair, the results by image key (the
 * camera store's ocrResultCache) and the Youdao OCR request, sent off the main thread.
 */
class TranslateManager {
    val ocrCache: HashMap<String, OCRTranslateResult?>
        get() = CameraLanguageStore.getInstance().ocrResultCache

    val fromLang: String
        get() = CameraLanguageStore.getInstance().sourceLanguageCode.ifEmpty { "auto" }

    val toLang: String
        get() = CameraLanguageStore.getInstance().targetLanguageCode.ifEmpty { "zh-CHS" }

    /** The cache key of an image (file path or content uri) under the current pair. */
    fun keyOf(image: String): String = "$image|$fromLang|$toLang"

    /** Reads the image and sends it; the listener is told on a worker thread, with the key as request id. */
    fun ocr(context: Context, image: String, listener: OcrTranslate.OcrTranslateListener) {
        val key = keyOf(image)
        val request = OcrTranslate(fromLang, toLang)
        thread {
            val bytes = read(context, image)
            if (bytes == null || bytes.isEmpty()) {
                listener.onError(TranslateErrorCode.OCR_RECOGNIZE_ERROR, key)
            } else {
                request.lookup(Base64.getEncoder().encodeToString(bytes), key, listener)
            }
        }
    }

    /** The bytes of an image (file path or content uri), or null when it can't be read. */
    fun read(context: Context, image: String): ByteArray? = try {
        if (image.contains("://")) context.applicationContext.contentResolver.openInputStream(Uri.parse(image))!!.use { it.readBytes() }
        else File(image).readBytes()
    } catch (e: Exception) {
        null
    }

    /** The photo with each text line covered by its translation. */
    fun drawResult(original: Bitmap, result: OCRTranslateResult): Bitmap {
        val bitmap = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val back = Paint().apply { color = Color.WHITE }
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
        for (region in result.resRegions) {
            val box = region.boundingBox
            canvas.drawRect(box, back)
            text.textSize = box.height() * 0.8f
            val width = text.measureText(region.tranContent)
            if (width > box.width()) text.textSize *= box.width() / width
            canvas.drawText(region.tranContent, box.left.toFloat(), box.bottom - box.height() * 0.2f, text)
        }
        return bitmap
    }

    companion object {
        val instance: TranslateManager by lazy { TranslateManager() }
    }
}
