package com.renravex.translator

import SsS.translateTextItems
import accessibility.AccessibleNode
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import app.accessibility.BaseAccessibilityService
import app.floatball.CloseFrameLayout
import app.floatball.FloatingWindowService
import app.floatball.SlideOutActivity
import app.main.MainActivity
import app.transition.TranslateActivity
import fb.TextTranslateFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import language.LanguageCatalog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import picker.LanguagePickerDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenTranslationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() = StandInServer.start()

    @After
    fun disconnect() {
        BaseAccessibilityService.instance = null
    }

    /** From the home entry: source language (the target stays the English shown), start, ball, panel, translate, close, stop. */
    @Test
    fun ballTranslatesTheVisibleTextsOverTheirBoundsAndStopHidesIt() {
        val page = openScreenPage()
        pick(page, page.binding!!.rootLayout, "fr")
        assertEquals(page.getString(2131820842), page.binding!!.labelText.text.toString())
        ShadowSettings.setCanDrawOverlays(true)
        connectAccessibility(node("bonjour", Rect(0, 100, 500, 200)), node("merci", Rect(0, 300, 500, 400)))

        page.binding!!.rightIcon.performClick()
        val controller = Robolectric.buildService(FloatingWindowService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        val service = controller.get()
        idle()
        val ball = service.floatingView!!
        assertTrue(ball.isAttachedToWindow)
        // Auto-hide is on by default: the first tap brings the ball back, the second opens its panel.
        ball.performClick()
        ball.performClick()
        idle()
        val panel = service.overlayView!!
        assertTrue(panel.isAttachedToWindow)
        panel.findViewById<View>(R.id.btnWifi)!!.performClick()
        val texts = waitFor { service.closeLayout?.takeIf { it.childCount == 2 } }
        assertFalse(panel.isAttachedToWindow)
        assertOver(texts.getChildAt(0), "Hello", 100)
        assertOver(texts.getChildAt(1), "Thank you", 300)
        assertFalse(ball.isActivated)
        texts.performClick()
        idle()
        assertFalse(texts.isAttachedToWindow)

        page.binding!!.rightIcon.performClick()
        assertEquals(FloatingWindowService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        controller.destroy()
        idle()
        assertFalse(ball.isAttachedToWindow)
        assertEquals(page.getString(2131820946), page.binding!!.captionText.text.toString())
    }

    /** Without the overlay permission or the accessibility service, start shows the guide and starts no service. */
    @Test
    fun startWithoutPermissionShowsTheGuide() {
        val page = openScreenPage()
        page.binding!!.rightIcon.performClick()
        assertTrue(page.getLanguageDialog().isShowing)
        assertNull(shadowOf(app).nextStartedService)
        // The guide's overlay step opens the system setting, with the sliding guide over it.
        page.getLanguageDialog().overlayButton.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        idle()
        assertEquals(SlideOutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Its accessibility step opens the accessibility settings, with the same guide.
        page.getLanguageDialog().accessibilityButton.performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        idle()
        assertEquals(SlideOutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        page.getLanguageDialog().dismiss()
        ShadowSettings.setCanDrawOverlays(true)
        idle()
        page.binding!!.rightIcon.performClick()
        assertTrue(page.getLanguageDialog().isShowing)
        assertNull(shadowOf(app).nextStartedService)
    }

    /** A node without text is skipped and the following results stay on their own nodes. */
    @Test
    fun emptyNodeDoesNotShiftTheTranslations() {
        val prefs = prefs.TranslatePrefs.getInstance()
        prefs.putString("screen_source_language", utils.GsonUtils.toJson2(language("en")))
        prefs.putString("screen_target_language", utils.GsonUtils.toJson2(language("fr")))
        val nodes = listOf(
            node("hello", Rect(0, 100, 500, 200)), node("", Rect(0, 200, 500, 300)), node("thank you", Rect(0, 300, 500, 400))
        ).map { AccessibleNode(it) }
        val panel = CloseFrameLayout(app)
        MainScope().launch(block = translateTextItems(nodes, panel) {})
        waitFor { panel.takeIf { it.childCount == 2 } }
        assertOver(panel.getChildAt(0), "Bonjour", 100)
        assertOver(panel.getChildAt(1), "Merci", 300)
    }

    private fun openScreenPage(): TranslateActivity {
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val main = AppRunner.find(MainActivity::class.java)
        (main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment).binding!!.screenEntry.performClick()
        AppRunner.follow(main)
        return AppRunner.find(TranslateActivity::class.java)
    }

    /** Taps a language row and the language in the picker it opens. */
    private fun pick(page: TranslateActivity, row: View, code: String) {
        row.performClick()
        idle()
        val picker = page.supportFragmentManager.findFragmentByTag("language_picker_from_page_screen") as LanguagePickerDialog
        val list = find(picker.dialog!!.window!!.decorView, ListView::class.java)!!
        val name = language(code).name
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        list.performItemClick(null, position, 0)
        idle()
    }

    private fun language(code: String) = LanguageCatalog.allLanguages.first { it.language == code }

    /** The system connects the service and its active window holds these nodes. */
    private fun connectAccessibility(vararg children: AccessibilityNodeInfo) {
        val service = Robolectric.setupService(BaseAccessibilityService::class.java)
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        val root = AccessibilityNodeInfo.obtain()
        root.isVisibleToUser = true
        children.forEach { shadowOf(root).addChild(it) }
        shadowOf(service).setRootInActiveWindow(root)
    }

    private fun node(text: String, bounds: Rect) = AccessibilityNodeInfo.obtain().apply {
        this.text = text
        setBoundsInScreen(bounds)
        isVisibleToUser = true
    }

    private fun assertOver(view: View, text: String, top: Int) {
        assertEquals(text, (view as TextView).text.toString())
        val params = view.layoutParams as FrameLayout.LayoutParams
        assertEquals(0, params.leftMargin)
        assertEquals(top, params.topMargin)
        assertEquals(500, params.width)
    }

    private fun <T : View> find(view: View, cls: Class<T>): T? {
        if (cls.isInstance(view)) return cls.cast(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), cls)?.let { return it } }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Runs the main looper until [value] gives something (the stand-in server answers from another process). */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
