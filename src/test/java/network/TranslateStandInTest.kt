package network

import com.renravex.translator.StandInServer
import com.sun.net.httpserver.HttpServer
import DORRITOR.LanguageListLoader
import DORRITOR.TranslateRepository
import api.TextTranslateApi
import app.result.NetworkResult
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.TextTranslatorBean
import com.renravex.translator.domain.model.TextTranslatorRequestBody
import com.renravex.translator.domain.model.TextTranslatorRequestParams
import core.AppContext
import kotlinx.coroutines.runBlocking
import manager.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The app's network layer against the stand-in translate server (stubs/translate-server), pointed at it with the
 * translator.api.base setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TranslateStandInTest {

    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
    }

    @Test
    fun translatesSentenceThroughRepository() = runBlocking {
        var bean: TextTranslatorBean? = null
        TranslateRepository().translateText(
            TextTranslatorRequestParams("en", "zh-CHS", "Good morning, my friend."),
            onSuccess = { bean = it },
            onError = { code, message -> throw AssertionError("$code $message") }
        )
        assertEquals("早上好，我的朋友。", bean?.targetContent)
        assertEquals("Good morning, my friend.", bean?.sourceContent)
    }

    @Test
    fun unsupportedLanguageIsHttpFailure() = runBlocking {
        val api = RetrofitClient.getInstance().getRetrofit().create(TextTranslateApi::class.java)
        val result = api.translateText(TextTranslatorRequestBody("en", "xx", "hello"))
        result as NetworkResult.Failure.HttpFailure
        assertEquals(400, result.code)
        assertTrue(result.body, result.body.contains("unsupported language: xx"))
    }

    @Test
    fun languageListIsSortedByPinyinAndKept() = runBlocking {
        var loaded: List<Language> = emptyList()
        LanguageListLoader().loadLanguages("zh", object : LanguageListLoader.LanguageLoadCallback {
            override fun onLanguagesLoaded(languages: List<Language>) { loaded = languages }
            override fun onNoResponse() = throw AssertionError("no response")
            override fun onFailure() = throw AssertionError("failure")
        })
        assertEquals(listOf("de", "fr", "ko", "ja", "es", "en", "zh-CHS"), loaded.map { it.language })
        assertEquals("日语", LanguageManager.getInstance().findLanguage("ja").name)
    }

    /** A server that answers 204 (an empty body) gives the repository's error, not a crash. */
    @Test
    fun emptyBodyIsError() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        server.start()
        System.setProperty("translator.api.base", "http://127.0.0.1:${server.address.port}/")
        // The client keeps the base it was built with; it is built again for this server, and again after.
        val built = RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        built.set(RetrofitClient.getInstance(), null)
        var error: Int? = null
        try {
            TranslateRepository().translateText(
                TextTranslatorRequestParams("en", "zh-CHS", "Good morning."),
                onSuccess = { throw AssertionError(it.targetContent) },
                onError = { code, _ -> error = code }
            )
        } finally {
            server.stop(0)
            StandInServer.start()
            built.set(RetrofitClient.getInstance(), null)
        }
        assertEquals(-1, error)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }
}
