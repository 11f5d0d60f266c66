package VALLANEX

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.renravex.translator.domain.model.Language
import language.LanguageItemBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The language picker's list: its languages behind a header slot (HeaderFooterAdapter around MultiTypeAdapter). */
@RunWith(RobolectricTestRunner::class)
class HeaderFooterAdapterTest {
    private val languages = MultiTypeAdapter<Language>().apply {
        registerItemBinder(Language::class.java, LanguageItemBinder(false))
    }
    private val adapter = HeaderFooterAdapter(languages)
    private val list = Robolectric.buildActivity(Activity::class.java).setup().get().let { activity ->
        RecyclerView(activity).also {
            it.layoutManager = LinearLayoutManager(activity)
            activity.setContentView(it, FrameLayout.LayoutParams(-1, -1))
        }
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** A header put back while the list shows its languages (the side list shown again) shows at the top. */
    @Test
    fun headerAddedToShownListShows() {
        list.adapter = adapter
        languages.setItems(listOf(Language("en", "English"), Language("fr", "French")))
        settle()
        val header = View(list.context)
        adapter.addHeader(header)
        settle()
        assertEquals(3, list.childCount)
        assertSame(header, list.getChildAt(0))
    }

    /** A list given the adapter again still shows the languages that arrive afterwards. */
    @Test
    fun languagesReachListGivenAdapterAgain() {
        list.adapter = adapter
        settle()
        list.adapter = null
        list.adapter = adapter
        settle()
        languages.setItems(listOf(Language("en", "English")))
        settle()
        assertEquals(1, list.childCount)
    }
}
