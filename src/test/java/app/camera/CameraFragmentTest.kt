package app.camera

import android.Manifest
import SSsSS.CameraLanguageStore
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ocr.Router
import app.ocr.SourceLanguageCallback
import app.widget.ScrollTabBar
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import dialog.PermissionDialog
import language.LanguageCatalog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {

    @After
    fun reset() = CameraLanguageStore.getInstance().run { sourceLanguageCode = ""; targetLanguageCode = ""; sourceLanguageName = ""; targetLanguageName = "" }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** The camera screen as velmeDor.CameraClickAction opens it: FullscreenFragment, whose layout holds CameraFragment. */
    private fun open(): Pair<FullscreenFragment, CameraFragment> {
        val activity = Robolectric.buildActivity(FullscreenFragment::class.java).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.camera_fragment) as CameraFragment
        return activity to fragment
    }

    @Test
    fun opensWithoutCameraPermissionAndAsksForIt() {
        val (activity, fragment) = open()

        // The screen is up: mode tabs and the language pair of the view model.
        val tabs: ScrollTabBar = fragment.binding!!.childBinding.cameraControls
        assertEquals(2, tabs.childCount)
        assertEquals(0, tabs.selectedIndex)
        assertEquals(activity.getString(R.string.auto_select), fragment.binding!!.titleText.text.toString())
        assertEquals(activity.getString(R.string.english), fragment.binding!!.subtitleText.text.toString())
        assertEquals(null, fragment.camera)

        // Without the camera permission the guide dialog is shown instead of the preview.
        val guide = fragment.childFragmentManager.findFragmentByTag("PermissionDialog") as PermissionDialog
        assertTrue(guide.isAdded)
        val texts = (guide.view as android.view.ViewGroup)
        assertEquals(activity.getString(R.string.dialog_camera_access_suggestion), (texts.getChildAt(0) as TextView).text.toString())

        // Its confirm asks the system for the camera permission.
        (texts.getChildAt(2) as Button).performClick()
        idle()
        assertEquals(View.VISIBLE, fragment.binding!!.spacerView.visibility)
        val request = shadowOf(activity as FragmentActivity).lastRequestedPermission
        assertNotNull(request)
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // Refused: the spacer goes and the "permission refused" dialog offers the settings page.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(View.GONE, fragment.binding!!.spacerView.visibility)
        val refused: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(refused is dialog.PermissionSettingDialog)
        assertTrue(refused.isShowing)
        assertEquals(null, fragment.camera)
    }

    @Test
    fun multiPhotoTabIsModeOne() {
        val (_, fragment) = open()
        val tabs = fragment.binding!!.childBinding.cameraControls

        tabs.getChildAt(1).performClick()

        assertEquals(1, tabs.selectedIndex)
        assertEquals(1, fragment.viewModel!!.mode)
        // With no photo taken yet the screen is not holding anything back.
        assertEquals(false, fragment.isTranslateReady())
    }

    @Test
    fun languageBarShowsThePairThePhotoScreenSet() {
        val controller = Robolectric.buildActivity(FullscreenFragment::class.java).setup()
        idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.camera_fragment) as CameraFragment

        // The photo screen covers the camera screen, and Japanese is picked as its source there (the target turns Chinese).
        controller.pause().stop()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(ByteArray(0)) }
        val router = AppRunner.start(Intent(app, Router::class.java).putExtra("path", photo.absolutePath).putExtra("from", "takePhoto")) as Router
        SourceLanguageCallback(router).onLanguageSelected(LanguageCatalog.findLanguage("ja", "Japanese"), false)
        router.finish()

        // Back on the camera screen, its bar shows the pair the next photo is read with.
        controller.restart().resume()
        idle()
        assertEquals("Japanese", fragment.binding!!.titleText.text.toString())
        assertEquals(CameraLanguageStore.getInstance().targetLanguageName, fragment.binding!!.subtitleText.text.toString())
        assertEquals("ja|zh-CHS", CameraLanguageStore.getInstance().run { "$sourceLanguageCode|$targetLanguageCode" })
    }
}
