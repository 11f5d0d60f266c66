package report

import SEsS.MultiProductFragment
import app.subscribe.SecureActivity
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * The report SDK, started with the app, stores the pay pages' events (EventReporter: the VIP page's pay tap) and
 * uploads them to the report server's stand-in, deleting them once sent; while no server answers they stay stored.
 */
@RunWith(RobolectricTestRunner::class)
class ReportEventTest {
    @Before
    fun newProcess() {
        // Each test is a new process: its own database file and report thread.
        ReportDatabase.instance = null
        ReportQueue.handler = null
        ReportQueue.uploading = false
    }

    private fun sent(key: String): Int {
        val events = JSONObject(URL(System.getProperty("translator.api.base") + "adtrack").readText()).getJSONArray("events")
        return (0 until events.length()).count { events.getJSONObject(it).getString("key") == key }
    }

    private fun stored(): List<String> =
        ReportDatabase.getInstance(RuntimeEnvironment.getApplication()).queryEvents("report_event", "20")
            .map { (it as ReportEvent).key }

    @Test
    fun eventIsUploadedToTheReportServerAndThenDeleted() {
        StandInServer.start()
        val before = sent("pay_click")
        // The start's VIP page: the user taps its pay button, which reports pay_click.
        val page = AppRunner.startFromLauncher() as SecureActivity
        (page.supportFragmentManager.findFragmentById(R.id.secure_products) as MultiProductFragment).viewBinding.tvBottomBtn.performClick()
        // The upload runs on the report thread 1 s (of the app's clock) after the event.
        val end = System.currentTimeMillis() + 10000
        while ((sent("pay_click") == before || stored().isNotEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(before + 1, sent("pay_click"))
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun withoutAReportServerTheEventStaysStored() {
        StandInServer.start()
        System.clearProperty("translator.api.base")
        try {
            AppRunner.startFromLauncher()
            EventReporter.report("pay_click", null, false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            Thread.sleep(1000)
            assertTrue(stored().contains("pay_click"))
        } finally {
            StandInServer.start()
        }
    }
}
