package app.messages

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.launcher.LauncherActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageListTest {

    @After
    fun clearMessages() = PayPush.clear()

    /** A notification tap: the launcher trampoline opens the message list. */
    private fun openFromNotification(): MessageListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
            .putExtra("extra", "push")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        return AppRunner.follow(launcher) as MessageListActivity
    }

    @Test
    fun emptyListShowsEmptyState() {
        val activity = openFromNotification()

        val binding = activity.binding!!
        assertEquals(0, binding.itemList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.footerLayout.visibility)

        // A message pushed later shows after a tap on the empty state, which loads the list again.
        PayPush.receive(PushMessage(7, "Hello", "First message", time = 7_000))
        binding.footerLayout.performClick()
        settle()
        assertEquals(1, binding.itemList.adapter!!.itemCount)
        assertEquals(View.GONE, binding.footerLayout.visibility)
    }

    @Test
    fun showsPushedMessagesAndTapMarksRead() {
        PayPush.receive(PushMessage(1, "Welcome", "Thanks for installing", time = 1_000))
        PayPush.receive(PushMessage(2, "New languages", "Ten more languages", time = 2_000))
        val activity = openFromNotification()

        val list = activity.binding!!.itemList
        assertEquals(View.GONE, activity.binding!!.footerLayout.visibility)
        assertEquals(2, list.childCount)
        val newest = list.getChildAt(0)
        assertEquals("New languages", newest.findViewById<TextView>(R.id.push_message_title)!!.text)
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.push_message_unread)!!.visibility)

        newest.performClick()
        settle()

        assertTrue(PayPush.getMessages(1, 20).first { it.id == 2L }.isRead)
        assertFalse(PayPush.getMessages(1, 20).first { it.id == 1L }.isRead)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.push_message_unread)!!.visibility)
    }

    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
