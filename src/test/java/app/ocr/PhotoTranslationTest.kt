package app.ocr

import GARBEVAN.ShareDialogFragment
import SSsSS.CameraLanguageStore
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import app.camera.CameraFragment
import app.camera.FullscreenFragment
import app.main.MainActivity
import app.translate.TranslateDetailActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import databinding.FragmentTextTranslateBinding
import fb.TextTranslateFragment
import language.LanguageCatalog
import TALLATEC.AppConfigPrefs
import manager.UsageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import translate.TranslateManager
import java.io.File
import java.time.Duration

/** Photo translation from the app's start: the camera screen's album pick opens the photo screen, which reads and translates it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTranslationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        // The user's saved pair: any language to French.
        CameraLanguageStore.getInstance().apply {
            sourceLanguageCode = "-1"; sourceLanguageName = "Auto"; targetLanguageCode = "fr"; targetLanguageName = "French"
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun reset() {
        // The counter's store is process-wide: the uses spent here are given back for the next test.
        AppConfigPrefs.getInstance().sp.edit().remove("free_used_count").commit()
        UsageManager.get().freeUsedCount = -1
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Home tab's camera entry: the camera screen. */
    private fun openCamera(): Pair<Activity, CameraFragment> {
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val main = AppRunner.find(MainActivity::class.java)
        val home: FragmentTextTranslateBinding = (main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment).binding!!
        home.cameraEntry.performClick()
        val camera = AppRunner.follow(main)
        return camera to (camera as FullscreenFragment).supportFragmentManager.findFragmentById(R.id.camera_fragment) as CameraFragment
    }

    /** Taps the album button and answers the picker with the image (null: cancelled); returns the photo screen, if any. */
    private fun pick(image: Uri?): Router? {
        val (camera, fragment) = openCamera()
        fragment.binding!!.childBinding.buttonRow.performClick()
        idle()
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.action)
        shadowOf(camera).receiveResult(picker, if (image == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().setData(image))
        val shown = AppRunner.follow(camera)
        return shown as? Router
    }

    private fun photo(bytes: ByteArray): Uri = Uri.fromFile(File(app.filesDir, "pick.png").apply { writeBytes(bytes) })

    private fun waitFor(router: Router, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
    }

    /**
     * The result image has the photo file's size, each translation's white box over its OCR line (the line's top
     * rows, text in the photo, are light), and it takes the photo's place: the photo view shows it fitted where the
     * background view fits the original, of the same size.
     */
    private fun assertResultOverPhoto(router: Router) {
        val result = File(router.presenter!!.resultPath).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals("360x110", "${result.width}x${result.height}")
        val regions = TranslateManager.instance.ocrCache[TranslateManager.instance.keyOf(router.intent.getStringExtra("path")!!)]!!.resRegions
        for (box in regions.map { it.boundingBox }) {
            for (y in box.top + 1..box.top + box.height() / 8) for (x in box.left + 1 until box.right - 1) {
                assertTrue("$box at $x,$y", Color.red(result.getPixel(x, y)) > 160)
            }
        }
        val views = router.binding!!.views
        assertEquals(router.resultDrawable, views.photoView!!.drawable)
        assertEquals(1f, views.photoView!!.alpha)
        val original = views.backgroundImage!!.drawable
        assertEquals("${original.intrinsicWidth}x${original.intrinsicHeight}", "${router.resultDrawable!!.intrinsicWidth}x${router.resultDrawable!!.intrinsicHeight}")
        assertEquals(views.backgroundImage!!.imageMatrix, views.photoView!!.imageMatrix)
    }

    @Test
    fun albumPhotoIsReadAndTranslatedThenCopiedSharedAndEdited() {
        val router = pick(photo(javaClass.getResource("/photo_text.png")!!.readBytes()))!!
        waitFor(router) { router.resultDrawable != null }

        // The text read from the photo, translated word for word; the result image is shown over the original.
        assertEquals("good morning\nthank you", router.presenter!!.sourceText)
        assertEquals("Bonjour\nMerci", router.presenter!!.resultText)
        assertEquals(View.GONE, router.binding!!.loadingLayout.loadingView!!.visibility)
        val bar = router.binding!!.bar
        assertEquals("Auto", bar.sourceName.text.toString())
        assertEquals("French", bar.targetName.text.toString())
        assertEquals(1, CameraLanguageStore.getInstance().ocrResultCache.size)
        assertResultOverPhoto(router)

        // Original / translation toggle.
        bar.toggle.performClick()
        assertEquals(0, router.showMode)
        bar.toggle.performClick()
        assertEquals(router.resultDrawable, router.binding!!.views.photoView!!.drawable)

        bar.copy.performClick()
        idle()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("Bonjour\nMerci", clip.getItemAt(0).text.toString())

        // Share opens the result menu (save image, share, copy); its share sends the translated text.
        bar.share.performClick()
        idle()
        val menu = router.supportFragmentManager.findFragmentByTag("CameraResultExportDialog") as ShareDialogFragment
        menu.dialog!!.findViewById<View>(R.id.share_button)!!.performClick()
        idle()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("Bonjour\nMerci", (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        bar.edit.performClick()
        idle()
        assertEquals(TranslateDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // A target picked on the photo screen: the photo is read again and its result takes the same place.
        router.resultDrawable = null
        TargetLanguageCallback(router).onLanguageSelected(LanguageCatalog.findLanguage("de", "German"), false)
        waitFor(router) { router.resultDrawable != null }
        assertEquals("Guten Morgen\nDanke", router.presenter!!.resultText)
        assertResultOverPhoto(router)

        // Back on the camera screen, its bar shows the pair the next photo is read with.
        router.binding!!.bar.back.performClick()
        AppRunner.follow(router)
        val camera = AppRunner.find(FullscreenFragment::class.java).supportFragmentManager.findFragmentById(R.id.camera_fragment) as CameraFragment
        assertEquals("Auto|German", "${camera.binding!!.titleText.text}|${camera.binding!!.subtitleText.text}")
    }

    @Test
    fun cancelledPickUnreadableImageAndSpentFreeUses() {
        // A cancelled pick opens nothing.
        assertNull(pick(null))

        // An image that can't be read: the error message, loading ends, nothing to copy.
        val router = pick(photo("not an image".toByteArray()))!!
        waitFor(router) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.no_translate), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, router.binding!!.loadingLayout.loadingView!!.visibility)
        router.binding!!.bar.copy.performClick()
        idle()
        assertNull((app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip)

        // Free uses spent: the album button opens the VIP entry page instead of the picker.
        while (UsageManager.get().hasFreeUsesLeft()) UsageManager.get().incrementFreeUsedCount()
        val (_, fragment) = openCamera()
        fragment.binding!!.childBinding.buttonRow.performClick()
        idle()
        assertNotEquals(Intent.ACTION_PICK, shadowOf(app).nextStartedActivity.action)
    }
}
