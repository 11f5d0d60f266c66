package app.messages

import android.os.Looper
import app.main.MainActivity
import com.renravex.translator.AppRunner
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Messages tab: a pull refreshes and ends, a pull-up loads the next page. */
@RunWith(RobolectricTestRunner::class)
class MessagePagingTest {
    @After
    fun clearMessages() = PayPush.clear()

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun refreshEndsAndPullUpLoadsTheNextPage() {
        (1..25).forEach { PayPush.receive(PushMessage(it.toLong(), "Title $it", "Message $it", time = it * 1_000L)) }
        AppRunner.startFromLauncher()
        val main = AppRunner.find(MainActivity::class.java)
        main.binding!!.messageTab.performClick()
        val list = AppRunner.follow(main) as MessageListActivity
        val b = list.binding!!
        assertEquals(20, b.itemList.adapter!!.itemCount)

        b.refreshLayout.autoLoadMore()
        settle()
        assertEquals(25, b.itemList.adapter!!.itemCount)
        assertEquals(RefreshState.None, b.refreshLayout.state)

        b.refreshLayout.autoRefresh()
        settle()
        assertEquals(RefreshState.None, b.refreshLayout.state)
        assertEquals(20, b.itemList.adapter!!.itemCount)
    }
}
