package translate.history

import GARBEVAN.MessageDialogFragment
import TALLATEC.AllLanguagePrefs
import TALLATEC.AppConfigPrefs
import TALLATEC.TextTranslatorPrefs
import VallaNex.TtsManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.main.MainActivity
import app.recycler.ItemViewHolder
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import fb.TextTranslateFragment
import java.io.File
import manager.TextTransHistoryRepository
import org.junit.BeforeClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import velmeDor.HistoryTabClickAction

/**
 * The text translation history screen, opened from the home tab's history entry.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    private var controller: ActivityController<HistoryFragment>? = null

    @Before
    fun setUp() {
        TextTransHistoryRepository.dao.deleteAll()
        // The language stores are app-wide objects that outlive a test: start from none stored.
        listOf(TextTranslatorPrefs.getInstance(), AllLanguagePrefs.instance.value, AppConfigPrefs.getInstance())
            .forEach { it.sp.edit().clear().commit() }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        TextTransHistoryRepository.dao.deleteAll()
        UserManager.setLocalUserInfo(null)
    }

    private fun save(src: String, dst: String) {
        TextTransHistoryRepository.dao.insert(TextTransHistoryBean("en", "zh-CHS", src, dst))
    }

    private fun open(): HistoryFragment {
        // The home tab's history entry is a view on the main screen.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        HistoryTabClickAction(View(home))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(HistoryFragment::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(HistoryFragment::class.java, intent).setup()
        return controller!!.get()
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun rows(screen: HistoryFragment) = screen.adapter!!.items.map { it.srcContent }

    private fun holderAt(screen: HistoryFragment, position: Int): ItemViewHolder {
        shadowOf(Looper.getMainLooper()).idle()
        return screen.binding!!.recyclerView.findViewHolderForAdapterPosition(position) as ItemViewHolder
    }

    private val stateDots = listOf(R.id.play_icon, R.id.stop_icon, R.id.load_view, R.id.tts_play, R.id.tts_stop,
        R.id.generate_loading, R.id.btn_stop, R.id.btn_error, R.id.btn_loading)

    /** The play-state dots a row shows (the code shows and hides them by alpha). */
    private fun shownDots(row: ItemViewHolder) = stateDots.filter { row.findView<View>(it).let { v -> v.isShown && v.alpha > 0f } }

    private fun confirm(screen: HistoryFragment) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        dialog.confirmView!!.performClick()
    }

    /** From the app's start: two translations on the home tab, then its history entry. */
    private fun translateTwiceAndOpenHistory(): HistoryFragment {
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val page = AppRunner.find(MainActivity::class.java).supportFragmentManager
            .findFragmentById(R.id.home_container) as TextTranslateFragment
        val home = page.binding!!
        waitUntil("the language names") { home.headerSubtitle.text.isNotEmpty() }
        for (text in listOf("Good morning", "Thank you")) {
            home.inputEditText.setText(text)
            shadowOf(Looper.getMainLooper()).idle()
            home.switchButton.performClick()
            waitUntil("the translation of $text") { home.swapText.text.toString() == text && home.resultFooter.text.isNotEmpty() }
            home.dismissButton.performClick()
            home.clearInputButton.performClick()
        }
        home.historyEntry.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HistoryFragment::class.java.name, intent.component!!.className)
        return AppRunner.start(intent) as HistoryFragment
    }

    @Test
    fun translationsFromTheHomeTabAreListedDeletedAndCleared() {
        val screen = translateTwiceAndOpenHistory()
        // The newest first, above the first run's samples.
        waitUntil("both rows") { rows(screen).take(2) == listOf("Thank you", "Good morning") }
        val all = rows(screen).size
        assertEquals(View.VISIBLE, screen.binding!!.titleView.visibility)

        // Each row's play view can be tapped; a user who is not logged in is asked to log in.
        val play = holderAt(screen, 0).findView<TextView>(R.id.delete_view)
        assertTrue(play.width > 0 && play.height > 0)
        assertEquals("Play", play.text.toString())
        val logins = auth.Base.loginRequests
        play.performClick()
        assertEquals(logins + 1, auth.Base.loginRequests)

        // An idle row shows only its idle dots; a playing row (flagged as the player flags it) shows another set.
        val idle = shownDots(holderAt(screen, 0))
        assertEquals(listOf(R.id.stop_icon, R.id.tts_stop, R.id.btn_stop), idle)
        screen.adapter!!.items[0].isPlaying = true
        screen.adapter!!.notifyItemChanged(0)
        val playing = shownDots(holderAt(screen, 0))
        assertTrue(R.id.play_icon in playing && R.id.stop_icon !in playing)
        screen.adapter!!.items[0].isPlaying = false
        screen.adapter!!.notifyItemChanged(0)

        // A long press offers copy and delete; the dialog confirms a delete.
        holderAt(screen, 0).findView<ConstraintLayout>(R.id.item_root_view).performLongClick()
        val popup = screen.popupWindow!!
        assertEquals("Copy", popup.contentView.findViewById<TextView>(R.id.tv_history)!!.text.toString())
        assertEquals("Delete", popup.contentView.findViewById<TextView>(R.id.tv_feedback)!!.text.toString())
        popup.contentView.findViewById<View>(R.id.tv_feedback)!!.performClick()
        confirm(screen)
        waitUntil("the row to go") { rows(screen).size == all - 1 }
        assertEquals("Good morning", rows(screen).first())
        assertEquals(all - 1, TextTransHistoryRepository.dao.count())

        // Clear all, confirmed, leaves the empty state.
        screen.binding!!.titleView.performClick()
        confirm(screen)
        waitUntil("the list to empty") { rows(screen).isEmpty() }
        assertEquals(0, TextTransHistoryRepository.dao.count())
        assertEquals(View.VISIBLE, screen.binding!!.rootLayout.visibility)
        assertEquals(View.GONE, screen.binding!!.titleView.visibility)

        // Back on the home tab (its page pauses under the history screen and resumes), the recent bar is gone.
        screen.finish()
        val manager = AppRunner.find(MainActivity::class.java).supportFragmentManager
        val home = (manager.findFragmentById(R.id.home_container) as TextTranslateFragment).binding!!
        waitUntil("the recent bar to hide") { home.historyPanel.visibility == View.GONE && home.historyContainer.visibility == View.GONE }
    }

    private fun loadMoreEnabled(screen: HistoryFragment): Boolean {
        val field = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore")
        field.isAccessible = true
        return field.getBoolean(screen.binding!!.refreshLayout)
    }

    @Test
    fun loadMoreBringsTheSecondPage() {
        for (i in 1..15) save("text $i", "文本 $i")
        val screen = open()
        waitUntil("the first page") { rows(screen).size == 10 }
        assertEquals("text 15", rows(screen).first())

        // The layout calls its load-more listener when the list is pulled up at its end.
        val layout = screen.binding!!.refreshLayout
        val field = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
        field.isAccessible = true
        (field.get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
        waitUntil("the second page") { rows(screen).size == 15 }
        assertEquals("text 1", rows(screen).last())
        // The second page is the last: load-more turns off.
        waitUntil("load-more off") { !loadMoreEnabled(screen) }
    }

    @Test
    fun aCachedClipPlaysWithItsRowShownPlaying() {
        save("Good morning", "早上好")
        UserManager.setLocalUserInfo(UserInfo(openId = "tester"))
        val screen = open()
        waitUntil("the row") { rows(screen) == listOf("Good morning") }
        // Its speech was made before: the clip lies in the speech cache (a five-second clip to the player).
        val clip = ReflectionHelpers.callInstanceMethod<File>(TtsManager, "cacheFile", ClassParameter.from(Context::class.java, screen),
            ClassParameter.from(String::class.java, "zh-CHS"), ClassParameter.from(String::class.java, "早上好"))
        clip.parentFile!!.mkdirs()
        clip.writeBytes(ByteArray(64))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.absolutePath), ShadowMediaPlayer.MediaInfo(5000, 0))

        holderAt(screen, 0).findView<TextView>(R.id.delete_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.adapter!!.items[0].isPlaying)
        assertTrue(R.id.play_icon in shownDots(holderAt(screen, 0)))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }
}
