/*
 * Handles a translated page bitmap. It logs a translation success, stores the bitmap and load
 * state on the fragment, writes the bitmap as a JPEG into the translate-image directory and
 * records that path on the fragment's current bean. It then schedules a PageResultTask on the main
 * thread after 300 ms. The path is recorded only after the write succeeds, so a bean's mTargetPath
 * never names a file that failed to save.
 */
package app.multipic

import analytics.TranslationAnalytics
import android.graphics.Bitmap
import android.text.TextUtils
import errors.LoadError
import imageloader.ImageLoadListener
import pages.PageResultTask
import settings.FileStorage
import settings.LanguageSettings
import util.MainThread
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaveCallback(val fragment: PageFragment): ImageLoadListener<Bitmap?> {
    override fun onSuccess(result: Bitmap?) {
        val bitmap = result
        TranslationAnalytics.instance.logPhotoTranslationSuccess(
            LanguageSettings.instance.sourceLanguage, LanguageSettings.instance.targetLanguage,
            MultiPicTransActivity.fromType, "multiple", "${MultiPicTransActivity.selectedImages.size}")

        fragment.loadState = 1
        fragment.bitmap = bitmap
        val context = fragment.context
        if (context != null) {
            // 目标文件
            val tmpPath = fragment.savePath()
            val file = tmpPath?.let {
                val path = FileStorage.sharedInstance.getTranslateImagePath(context)
                // When FileStorage returns "-1", file stays null and nothing is written below.
                if (!TextUtils.equals("-1", path)) {
                    // The name is the save path plus the lowercase format name, so a save path
                    // "p1" gives "p1.jpeg".
                    File(File(path), "$it." + Bitmap.CompressFormat.JPEG.toString().lowercase())
                } else {
                    null
                }
            }
            // 压缩文件
            val state = if (file == null || bitmap == null) false else try {
                // A null file or bitmap skips the write; only IOException is handled.
                BufferedOutputStream(FileOutputStream(file)).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
            // 记录路径
            if (state) {
                // Only a successful write reaches here, so file is non-null.
                fragment.currentBean()?.mTargetPath = file!!.absolutePath
            }
        }

        // 延迟0.3s执行
        MainThread.postDelayed(300, PageResultTask(fragment, 2))
    }

    override fun onFailure(error: LoadError?) {
    }
}
