package app.multipic

import SSsSS.CameraLanguageStore
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.camera.CameraFragment
import app.camera.FullscreenFragment
import app.main.MainActivity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.media.picker.ui.MediaPickerActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import com.renravex.translator.domain.model.LoadState
import fb.TextTranslateFragment
import org.junit.After
import translate.TranslateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Multi-photo translation from the app's start: two album pictures are translated page by page and exported. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiPhotoTranslationTest {

    /** MediaStore with two pictures of English text; exported images are written to files beside them. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        // The picker's scan (4 columns) sees both pictures; other queries (thumbnails) find none.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                if (projection?.size == 4) {
                    addRow(arrayOf(2L, picture("b").path, "DCIM", 200L))
                    addRow(arrayOf(1L, picture("a").path, "DCIM", 100L))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val name = values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
            return Uri.withAppendedPath(uri, name).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { File(dir(), "export_$name").outputStream() } }
        }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        fun dir(): File = RuntimeEnvironment.getApplication().filesDir
        fun picture(name: String): File = File(dir(), "$name.png").apply {
            if (!exists()) writeBytes(MultiPhotoTranslationTest::class.java.getResource("/photo_text.png")!!.readBytes())
        }
    }

    @After
    fun reset() {
        UserManager.setLocalUserInfo(null)
        CameraLanguageStore.getInstance().apply { sourceLanguageCode = ""; targetLanguageCode = ""; ocrResultCache.clear() }
    }


    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun twoPicturesAreTranslatedPageByPageAndExported() {
        StandInServer.start()
        CameraLanguageStore.getInstance().apply {
            sourceLanguageCode = "en"; sourceLanguageName = "English"; targetLanguageCode = "zh-CHS"; targetLanguageName = "Chinese"
        }
        picture("a"); picture("b")
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
        // Content streams come from the files (the host's file descriptors can't be closed under Robolectric on Java 17).
        for ((id, name) in listOf(1L to "a", 2L to "b")) {
            shadowOf(RuntimeEnvironment.getApplication().contentResolver)
                .registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)) { picture(name).inputStream() }
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        // Multi-photo is for VIP users.
        UserManager.setLocalUserInfo(UserInfo(openId = "u1", isVip = true))
        val main = AppRunner.find(MainActivity::class.java)
        (main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment).binding!!.cameraEntry.performClick()
        val camera = AppRunner.follow(main) as FullscreenFragment
        val fragment = camera.supportFragmentManager.findFragmentById(R.id.camera_fragment) as CameraFragment
        fragment.binding!!.childBinding.cameraControls.getChildAt(1).performClick()
        fragment.binding!!.childBinding.buttonRow.performClick()
        idle()
        val picker = AppRunner.follow(camera) as MediaPickerActivity
        val deadline = System.currentTimeMillis() + 5000
        while (picker.folderHolder?.folderResult?.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, picker.mediaAdapter!!.itemCount)
        // The grid is laid out by the screen itself; each tap redraws it (notifyDataSetChanged) before the next.
        val grid = picker.pickerFragment!!.viewBinding.contentView
        assertTrue(grid.width > 0 && grid.height > 0)
        for (i in 0..1) {
            (grid.findViewHolderForAdapterPosition(i) as pickerui.MediaAdapter.MediaViewHolder).binding.icSelect.performClick()
            idle()
        }
        idle()
        picker.viewBinding.selectDoneText.performClick()
        val screen = AppRunner.follow(picker) as MultiPicTransActivity
        val binding = screen.binding!!
        assertEquals("1/2", binding.pageIndicator.text.toString())

        // Page by page: the second is translated once shown; "next" stops at the last page.
        fun waitForPage(i: Int) {
            val end = System.currentTimeMillis() + 30000
            while (MultiPicTransActivity.selectedImages[i].mTargetPath.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                idle()
            }
            assertEquals(LoadState.LOAD_SUCCESS, MultiPicTransActivity.selectedImages[i].mState)
        }
        waitForPage(0)
        binding.ivRightChoice.performClick()
        binding.ivRightChoice.performClick()
        assertEquals("2/2", binding.pageIndicator.text.toString())
        waitForPage(1)
        val page2 = TranslateManager.instance.let { it.ocrCache[it.keyOf(MultiPicTransActivity.selectedImages[1].mImageMedia!!.uri.toString())] }
        assertEquals("早上好\n谢谢", page2!!.resRegions.joinToString("\n") { it.tranContent })

        binding.resultBtExport.performClick()
        for (bean in MultiPicTransActivity.selectedImages) {
            assertTrue(File(dir(), "export_" + File(bean.mTargetPath).name).length() > 0)
        }
    }
}
