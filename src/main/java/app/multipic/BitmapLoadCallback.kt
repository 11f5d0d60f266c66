/*
 * Receives the outcome of loading one page's bitmap for multi-image translation. On success it
 * logs a photo-load event with the current language pair, launch source and image count, then
 * gives the bitmap to the page fragment as translatedBitmap. On failure it marks the bean, so
 * MultiPicTransActivity.onDestroy counts it as a load failure.
 */
package app.multipic

import analytics.TranslationAnalytics
import android.graphics.Bitmap
import com.renravex.translator.domain.model.ImageMediaResultBean
import errors.LoadError
import imageloader.ImageLoadListener
import settings.LanguageSettings

class BitmapLoadCallback(val bean: ImageMediaResultBean, val fragment: PageFragment): ImageLoadListener<Bitmap?> {
    override fun onSuccess(result: Bitmap?) {
        val bitmap = result
        val bitmapSize = PageFragment.INDEX
        val tag = fragment.tag()
        val width = bitmap!!.width
        val height = bitmap.height
        TranslationAnalytics.instance.logPhotoLoadSuccess(
            LanguageSettings.instance.sourceLanguage, LanguageSettings.instance.targetLanguage,
            MultiPicTransActivity.fromType, "multiple", "${MultiPicTransActivity.selectedImages.size}")
        fragment.translatedBitmap = bitmap
    }

    override fun onFailure(error: LoadError?) {
        bean.isLoadSuccess =  false
    }


}
