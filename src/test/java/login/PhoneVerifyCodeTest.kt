package login

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.base.subscribe.UserManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.renravex.translator.StandInServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The phone login's "get code" button (rentavel.verifyPhoneCode through the SDK stand-in's page):
 * what each answer of the code server leads to. Nobody becomes logged in by asking for a code.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVerifyCodeTest {
    private var server: HttpServer? = null
    private val requests = mutableListOf<String>()
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        server?.stop(0)
        PhoneLoginHelper.mPlCallback = null
        StandInServer.start() // back to the stand-in that the other tests use
    }

    /** A code server on this machine that gives [answer] to every request. */
    private fun serve(answer: String) {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add(
                    exchange.requestMethod + " " + exchange.requestURI.path + " phone=" +
                        exchange.requestBody.readBytes().decodeToString() + " platform=" +
                        exchange.requestHeaders.getFirst("platform")
                )
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty("translator.api.base", "http://127.0.0.1:${server!!.address.port}/")
    }

    private fun openPage(): PlVerifyInputFrag {
        PhoneLoginHelper.mPlCallback = object : PhoneLoginHelper.PlCallback {
            override fun onSuccess() {
                events.add("success")
            }

            override fun onError(code: String, reason: String, msg: String) {
                events.add("error $code $reason $msg")
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PlVerifyInputFrag().apply { arguments = Bundle().apply { putString("extra_phone", "13800138000") } }
        activity.supportFragmentManager.beginTransaction().add(page, "verify").commitNow()
        return page
    }

    private fun askForCode(page: PlVerifyInputFrag) {
        PlVerifyInputFrag.onViewClick(page, View(page.requireContext()))
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while ((page.isLoading || events.isEmpty()) && System.currentTimeMillis() < until)
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun codeSentStartsTheCountdown() {
        serve("""{"message":{"code":200,"messageInfo":"OK"}}""")
        val page = openPage()
        askForCode(page)
        assertEquals(listOf("POST /sms/verifyCode phone={\"phoneNumber\":\"13800138000\"} platform=android"), requests)
        assertEquals(listOf("success"), events)
        assertEquals(text(R.string.str_pl_verify_suc), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isLoading)
        assertEquals(60, page.countdownSeconds)
        // While counting down the button asks for nothing.
        PlVerifyInputFrag.onViewClick(page, View(page.requireContext()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, requests.size)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun askingTooOftenIsTold() {
        serve("""{"message":{"code":401,"messageInfo":"H4002"}}""")
        val page = openPage()
        askForCode(page)
        assertEquals(listOf("error 401 H4002 "), events)
        assertEquals(text(R.string.str_pl_verify_time_space_short_text), ShadowToast.getTextOfLatestToast())
        assertEquals(0, page.countdownSeconds)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun noServerIsANetworkError() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("translator.api.base", "http://127.0.0.1:$closedPort/")
        val page = openPage()
        askForCode(page)
        assertEquals(listOf("error -1 -1 net_err"), events)
        assertEquals(text(R.string.str_pl_verify_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isLoading)
        assertEquals(0, page.countdownSeconds)
        assertFalse(UserManager.isLogin())
    }

    /** The page closed while its code request is on the way: the request stops with it, and no failure is told. */
    @Test
    fun closingThePageWhileAskingStopsTheRequest() {
        val answer = CountDownLatch(1)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/sms/verifyCode") { exchange ->
                requests.add(exchange.requestURI.path)
                answer.await(10, TimeUnit.SECONDS)
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
            }
            start()
        }
        val page = openPage()
        System.setProperty("translator.api.base", "http://127.0.0.1:${server!!.address.port}/")
        PlVerifyInputFrag.onViewClick(page, View(page.requireContext()))
        val until = System.currentTimeMillis() + 10_000
        while (requests.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        answer.countDown()
        assertEquals(listOf("/sms/verifyCode"), requests)
        assertEquals(emptyList<String>(), events)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginStartedFromTheUserCentreNeverSignsIn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val before = auth.Base.loginRequests
        var heard = false
        LoginHelper.setHuaweiPaySupported(false)
        LoginHelper.login(activity, object : LoginEventListener() {
            override fun onLoginSuccess(type: String) {
                heard = true
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, auth.Base.loginRequests)
        assertFalse(heard)
        assertFalse(UserManager.isLogin())
    }
}
