package SsS

import accessibility.AccessibleNode
import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.TextView
import app.floatball.CloseFrameLayout
import com.renravex.translator.StandInServer
import com.renravex.translator.domain.model.Language
import core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import prefs.TranslatePrefs
import utils.GsonUtils as JsonUtils

/**
 * Full-screen translation of the panel: the texts of the screen's nodes go to the stand-in server in one
 * request, and each translation is laid over its node's bounds.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenTranslationPanelTest {
    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
        StandInServer.start()
        val prefs = TranslatePrefs.getInstance()
        prefs.putString("screen_source_language", JsonUtils.toJson2(Language("en", "English")))
        prefs.putString("screen_target_language", JsonUtils.toJson2(Language("zh-CHS", "Chinese")))
    }

    /** TranslatePrefs is kept for the whole JVM: the languages set here must not reach other tests. */
    @After
    fun tearDown() {
        TranslatePrefs.getInstance().sp.edit().remove("screen_source_language").remove("screen_target_language").commit()
    }

    @Test
    fun translationsAreLaidOverTheirNodes() = runBlocking {
        val node = AccessibilityNodeInfo().apply {
            text = "Good morning, my friend."
            setBoundsInScreen(Rect(40, 300, 640, 420))
        }
        val panel = CloseFrameLayout(RuntimeEnvironment.getApplication())
        var finished = 0
        val block = translateTextItems(listOf(AccessibleNode(node)), panel) { finished++ }
        block(CoroutineScope(coroutineContext))

        assertEquals(1, finished)
        assertEquals(1, panel.childCount)
        val view = panel.getChildAt(0) as TextView
        assertEquals("早上好，我的朋友。", view.text.toString())
        val params = view.layoutParams as FrameLayout.LayoutParams
        assertEquals(40, params.leftMargin)
        assertEquals(300, params.topMargin)
        assertEquals(600, params.width)
    }

    /** On a small node the translation is shrunk until all its lines fit inside the view's padding. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun translationOfASmallNodeShowsWhole() = runBlocking {
        val node = AccessibilityNodeInfo().apply {
            text = "Good morning, my friend. Please bring the blue umbrella back before the evening rain starts."
            setBoundsInScreen(Rect(0, 0, 100, 40))
        }
        val panel = CloseFrameLayout(RuntimeEnvironment.getApplication())
        translateTextItems(listOf(AccessibleNode(node)), panel) {}(CoroutineScope(coroutineContext))

        val view = panel.getChildAt(0) as TextView
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertTrue("${view.layout.lineCount} lines, ${view.maxLines} shown", view.layout.lineCount <= view.maxLines)
    }
}
