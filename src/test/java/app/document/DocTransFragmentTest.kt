package app.document

import com.renravex.translator.StandInServer
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import androidx.lifecycle.lifecycleScope
import TALLATEC.AppConfigPrefs
import TALLATEC.DocTranslatorPrefs
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.domain.model.Language
import java.io.File
import java.time.Duration
import manager.UsageManager
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Waits in src/test/pending until app/document/DocTransFragment.kt joins the build (it needs the
 * shared dispatchers ESEs.DispatchClickListener / ESEs.ActionClickListener, tasks.SecondActionRunnable,
 * history.HistoryClickListener / HistoryLongClickListener and ESEs.checkStoragePermission); then it
 * moves to src/test/java.
 *
 * The document screen in a host, against the stand-in server: pick -> upload -> translate ->
 * query -> history row and preview; the VIP gate; a file over 30 pages and a failed query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DocTransFragmentTest {

    /** The picked document as a storage provider would serve it. */
    class DocProvider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            val cursor = MatrixCursor(columns)
            cursor.addRow(columns.map {
                when (it) {
                    OpenableColumns.DISPLAY_NAME -> "report.pdf"
                    OpenableColumns.SIZE -> text.toByteArray().size.toLong()
                    else -> "application/pdf"
                }
            })
            return cursor
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var text = ""
        }
    }

    private fun host(): Pair<PlaceholderActivity, DocTransFragment> {
        Robolectric.setupContentProvider(DocProvider::class.java, "doc.test")
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        val fragment = DocTransFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /** Runs the main looper (and its clock) until [done], while the IO threads talk to the server. */
    private fun waitFor(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(600) {
            if (done()) return
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun pick(activity: PlaceholderActivity, fragment: DocTransFragment, text: String) {
        DocProvider.text = text
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { text.byteInputStream() }
        fragment.pickDocument()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    private val picked = Uri.parse("content://doc.test/report")

    /** The user, the free-use count and the stores outlive a test: each test leaves them empty. */
    @After
    fun resetAppState() {
        UserManager.setLocalUserInfo(null)
        listOf(AppConfigPrefs.getInstance(), DocTranslatorPrefs.instance.value).forEach { it.sp.edit().clear().commit() }
        UsageManager.get().freeUsedCount = -1
    }

    @Test
    fun uploadTranslateQueryCycleOpensThePreview() {
        UserManager.setLocalUserInfo(UserInfo(openId = "vip-user", isVip = true))
        val (activity, fragment) = host()
        val binding = fragment.binding!!
        assertEquals(View.GONE, binding.progressLayout.visibility)
        fragment.viewModel.setLanguage(Language("en", "English"), true)
        fragment.viewModel.setLanguage(Language("zh-CHS", "Chinese"), false)
        assertEquals("English", binding.totalText.text.toString())

        pick(activity, fragment, "Good morning, my friend.\u000cThank you.")
        waitFor { fragment.uploadInfo != null }
        assertEquals(2, fragment.uploadInfo!!.pageCount)
        assertEquals("report.pdf", binding.priceText.text.toString())
        assertEquals(View.VISIBLE, binding.progressLayout.visibility)
        assertFalse(binding.subtitleText.isSelected)

        binding.subtitleText.performClick()
        assertTrue(binding.subtitleText.isSelected)
        // Robolectric's window stays GONE, so the framework never tells the now-shown loading
        // animation that it is visible; a device does, and Lottie starts playing then.
        binding.loadingAnimation.onVisibilityAggregated(true)
        var preview: Intent? = null
        waitFor {
            preview = shadowOf(activity).nextStartedActivity
            preview != null
        }
        assertEquals(DocumentPreviewActivity::class.java.name, preview!!.component!!.className)
        val download = preview!!.getStringExtra("from_trans_url")!!
        assertTrue(download, download.endsWith("/report_zh-CHS.pdf"))
        assertTrue(preview!!.getBooleanExtra("is_reset_file_state", false))
        assertEquals(100, binding.progressBar.progress)

        val dao = AppDatabase.getDatabase(activity).documentTransHistoryDao()
        waitFor { dao.getAll().isNotEmpty() }
        val rows = dao.getAll()
        assertEquals("report.pdf", rows[0].filename)
        assertEquals(download, rows[0].dstDownloadUrl)
        assertEquals(rows[0], fragment.adapter!!.items[0])
        assertEquals(View.VISIBLE, binding.buttonRow.visibility)

        val previewActivity = Robolectric.buildActivity(DocumentPreviewActivity::class.java, preview).setup().get()
        shadowOf(previewActivity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        previewActivity.binding!!.tabTarget.performClick()
        val saved = File(previewActivity.getDownloadPath())
        waitFor { saved.exists() && previewActivity.downloadJob?.isCompleted == true }
        assertEquals("早上好，我的朋友。\u000c谢谢。", saved.readText())
    }

    /** Not VIP and the three free uses spent: the entry page opens instead of the picker. */
    @Test
    fun nonVipGetsTheEntryPage() {
        repeat(3) { UsageManager.get().incrementFreeUsedCount() }
        val (activity, fragment) = host()
        fragment.pickDocument()
        val started = shadowOf(activity).nextStartedActivity
        assertNotEquals(Intent.ACTION_OPEN_DOCUMENT, started.action)
        assertEquals("app.subscribe.SecureActivity", started.component!!.className)
    }

    @Test
    fun longFileIsRefusedAndFailedQueryReturnsToTheFile() {
        UserManager.setLocalUserInfo(UserInfo(openId = "vip-user", isVip = true))
        val (activity, fragment) = host()
        val binding = fragment.binding!!

        pick(activity, fragment, "hello\u000c".repeat(30) + "goodbye")
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.max_document_pages), ShadowToast.getTextOfLatestToast())
        assertNull(fragment.uploadInfo)
        assertEquals(View.GONE, binding.progressLayout.visibility)

        pick(activity, fragment, "hello")
        waitFor { fragment.uploadInfo != null }
        fragment.setViewState(2)
        ShadowToast.reset()
        val job = fragment.lifecycleScope.launch { fragment.pollTranslationResult("DT-unknown") }
        waitFor { job.isCompleted }
        assertEquals(activity.getString(2131820978), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, binding.progressLayout.visibility)
        assertFalse(binding.subtitleText.isSelected)
        assertFalse(fragment.resultReady)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }
}
