package app.document

import com.renravex.translator.StandInServer
import ESEs.TranslateViewModel
import android.net.Uri
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.SAFFileInfo
import core.AppContext
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The document view model's upload -> translate -> query cycle against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DocTransViewModelTest {

    @Before
    fun setUp() {
        AppContext.application = RuntimeEnvironment.getApplication()
    }

    private fun pick(text: String): SAFFileInfo {
        val file = File.createTempFile("report", ".txt")
        file.writeText(text)
        return SAFFileInfo(Uri.fromFile(file), "report.txt", file.length().toString())
    }

    @Test
    fun uploadTranslateQueryCycle() = runBlocking {
        val vm = TranslateViewModel()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val upload = vm.uploadFile(resolver, pick("Good morning, my friend.\u000cThank you."))!!
        assertTrue(upload.isSuccessful)
        assertEquals(2, upload.result!!.pageCount)
        assertEquals("report.txt", upload.result!!.filename)

        val started = vm.translateFile(upload.result!!, Language("en", "English"), Language("zh-CHS", "Chinese"))!!
        val flowNumber = started.result!!.flowNumber!!

        val running = vm.queryTranslation(flowNumber)!!
        assertEquals(1, running.result.status)
        assertEquals(null, running.result.translatedFile)
        val done = vm.queryTranslation(flowNumber)!!.result
        assertEquals(2, done.status)
        assertTrue(done.translatedFile!!.endsWith("/report_zh-CHS.txt"))
        assertEquals("早上好，我的朋友。\u000c谢谢。", URL(done.translatedFile).readText())
        assertTrue(URL(done.originalPreUrl).readText().contains("Good morning, my friend."))
    }

    @Test
    fun longFileAndUnknownFlowAreReported() = runBlocking {
        val vm = TranslateViewModel()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val upload = vm.uploadFile(resolver, pick("hello\u000c".repeat(30) + "goodbye"))!!
        assertEquals(31, upload.result!!.pageCount)

        val failed = vm.queryTranslation("DT-unknown")!!
        assertFalse(failed.isSuccessful)
        assertEquals(1004, failed.ret)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }
}
