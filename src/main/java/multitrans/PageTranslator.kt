package multitrans

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.multipic.BitmapLoadCallback
import app.multipic.BitmapSaveCallback
import app.multipic.PageFragment
import com.renravex.translator.domain.model.LoadState
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import errors.LoadError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import translate.TranslateManager
import translate.Translator
import java.io.File
import kotlin.coroutines.resume

/**
 * The multi-picture screen's translator: reads a page's image (BitmapLoadCallback), has it OCR-translated
 * (TranslateManager) and hands the translated page to BitmapSaveCallback, which saves and shows it. Its
 * work runs in the screen's scope.
 */
class PageTranslator(val scope: CoroutineScope) : Translator {
    override fun translate(fragment: PageFragment) {
        val bean = fragment.currentBean() ?: return
        val media = bean.mImageMedia ?: return
        val image = media.uri?.toString() ?: media.path ?: return
        val context = fragment.context?.applicationContext ?: return
        bean.mState = LoadState.LOADING
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) { decode(context, image) }
            if (bitmap == null) {
                bean.mState = LoadState.LOAD_FAIL
                BitmapLoadCallback(bean, fragment).onFailure(LoadError("image can't be read"))
                return@launch
            }
            BitmapLoadCallback(bean, fragment).onSuccess(bitmap)
            val result = ocr(context, image)
            if (result == null || result.resRegions.isEmpty()) {
                bean.mState = LoadState.LOAD_FAIL
                BitmapSaveCallback(fragment).onFailure(LoadError("no text read"))
                return@launch
            }
            bean.mState = LoadState.LOAD_SUCCESS
            BitmapSaveCallback(fragment).onSuccess(TranslateManager.instance.drawResult(bitmap, result))
        }
    }

    private fun decode(context: Context, image: String): Bitmap? = try {
        if (image.contains("://")) context.contentResolver.openInputStream(Uri.parse(image))?.use { BitmapFactory.decodeStream(it) }
        else BitmapFactory.decodeFile(File(image).path)
    } catch (e: Exception) {
        null
    }

    private suspend fun ocr(context: Context, image: String): OCRTranslateResult? {
        val manager = TranslateManager.instance
        manager.ocrCache[manager.keyOf(image)]?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            manager.ocr(context, image, object : OcrTranslate.OcrTranslateListener {
                override fun onResult(result: OCRTranslateResult, input: String, requestId: String) {
                    manager.ocrCache[requestId] = result
                    continuation.resume(result)
                }

                override fun onError(error: TranslateErrorCode, requestId: String) = continuation.resume(null)
            })
        }
    }
}
