package app.document

import GARBEVAN.MessageDialogFragment
import TALLATEC.AppConfigPrefs
import TALLATEC.DocTranslatorPrefs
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
import app.main.MainActivity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.renravex.translator.AppRunner
import com.renravex.translator.R
import com.renravex.translator.StandInServer
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import databinding.FragmentTextTranslateBinding
import fb.TextTranslateFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.launch
import manager.UsageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Document translation from the app's start, against the stand-in server: the home entry opens the
 * document screen; a two-page PDF and a DOCX are uploaded, translated, previewed and downloaded; the
 * history lists them, deletes one and clears. Then the VIP gate, a file over 30 pages and a failed query.
 */
@RunWith(RobolectricTestRunner::class)
class DocTransFragmentTest {

    /** The picked documents as a storage provider would serve them (src/test/resources/docs, or text). */
    class DocProvider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = when (uri.lastPathSegment!!.substringAfterLast('.')) {
            "pdf" -> "application/pdf"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            else -> "text/plain"
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(OpenableColumns.SIZE))
            cursor.addRow(arrayOf(bytes(uri).size.toLong()))
            return cursor
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var text = ""
            fun bytes(uri: Uri): ByteArray = File("src/test/resources/docs/" + uri.lastPathSegment)
                .takeIf { it.exists() }?.readBytes() ?: text.toByteArray()
        }
    }

    private fun open(): Pair<PlaceholderActivity, DocTransFragment> {
        Robolectric.setupContentProvider(DocProvider::class.java, "doc.test")
        AppRunner.startFromLauncher().findViewById<View>(R.id.secure_close)!!.performClick()
        val main = AppRunner.find(MainActivity::class.java)
        val home = (main.supportFragmentManager.findFragmentById(R.id.home_container) as TextTranslateFragment).binding as FragmentTextTranslateBinding
        home.documentEntry.performClick()
        val activity = AppRunner.follow(main) as PlaceholderActivity
        return activity to activity.supportFragmentManager.findFragmentById(R.id.doc_trans_container) as DocTransFragment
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

    /** Taps the pick control and answers the document picker with [name]. */
    private fun pick(activity: PlaceholderActivity, fragment: DocTransFragment, name: String) {
        val uri = Uri.parse("content://doc.test/$name")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { DocProvider.bytes(uri).inputStream() }
        fragment.binding!!.menuImage.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Picks, uploads and translates a file; opens its preview, downloads the translation and returns its text. */
    private fun translate(activity: PlaceholderActivity, fragment: DocTransFragment, name: String, pages: Int): String {
        val binding = fragment.binding!!
        pick(activity, fragment, name)
        waitFor { fragment.uploadInfo != null }
        assertEquals(pages, fragment.uploadInfo!!.pageCount)
        assertEquals(activity.getString(R.string.upload_document), binding.subtitleText.text.toString())
        binding.subtitleText.performClick()
        assertEquals(activity.getString(R.string.cancel_upload), binding.subtitleText.text.toString())
        // Robolectric's window never tells the now-shown loading animation that it is visible; a device
        // does, and Lottie starts playing then.
        binding.loadingAnimation.onVisibilityAggregated(true)
        var preview: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == DocumentPreviewActivity::class.java.name }?.also { preview = it } != null }
        val page = AppRunner.start(preview!!) as DocumentPreviewActivity
        shadowOf(page.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.binding!!.tabTarget.performClick()
        val saved = File(page.getDownloadPath())
        waitFor { saved.exists() && page.downloadJob?.isCompleted == true }
        page.finish()
        AppRunner.follow(page)
        assertEquals(View.GONE, binding.progressLayout.visibility)
        return saved.readText()
    }

    /** The user, the free-use count and the stores outlive a test: each test leaves them empty. */
    @After
    fun resetAppState() {
        UserManager.setLocalUserInfo(null)
        listOf(AppConfigPrefs.getInstance(), DocTranslatorPrefs.instance.value).forEach { it.sp.edit().clear().commit() }
        UsageManager.get().freeUsedCount = -1
    }

    @Test
    fun documentsAreTranslatedDownloadedAndKeptInTheHistory() {
        val (activity, fragment) = open()
        UserManager.setLocalUserInfo(UserInfo(openId = "vip-user", isVip = true))
        assertEquals(activity.getString(R.string.pick_document), fragment.binding!!.footerText.text.toString())
        // The screen starts Chinese -> English; the swap control turns it round for these English files.
        fragment.binding!!.rightImage.performClick()
        assertEquals("en", fragment.sourceLanguage.language)

        assertEquals("早上好，我的朋友。\u000c谢谢。", translate(activity, fragment, "letter.pdf", 2))
        val docx = translate(activity, fragment, "notes.docx", 1)
        assertTrue(docx, docx.startsWith("早上好。") && docx.endsWith("谢谢。"))
        val dao = AppDatabase.getDatabase(activity).documentTransHistoryDao()
        assertEquals(2, dao.getAll().size)
        assertEquals(2, fragment.adapter!!.items.size)

        // The screen's own layout pass gives the list its rows; a long press offers to delete one.
        val recycler = fragment.binding!!.recyclerView
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(recycler.height > 0 && row.isShown && row.height > 0 && row.top < recycler.height)
        row.performLongClick()
        val delete = fragment.popupWindow!!.contentView.findViewById<android.widget.TextView>(R.id.tv_feedback)!!
        assertEquals("Delete", delete.text.toString())
        delete.performClick()
        waitFor { fragment.adapter!!.items.size == 1 }
        assertEquals(1, dao.getAll().size)

        // The history page clears everything, the document screen's list too.
        fragment.binding!!.labelText.performClick()
        val history = AppRunner.follow(activity) as TransHistoryActivity
        assertEquals(1, history.historyAdapter!!.items.size)
        history.binding!!.contentView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = history.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().single()
        confirm.confirmView!!.performClick()
        waitFor { dao.getAll().isEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.adapter!!.items.size)
        assertEquals(View.GONE, fragment.binding!!.buttonRow.visibility)
        assertEquals(0, history.historyAdapter!!.items.size)
    }

    /** The history page shows ten rows a page: loading more brings the rest, and a short page ends the paging. */
    @Test
    fun historyPageLoadsTenRowsAPage() {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).documentTransHistoryDao()
        repeat(12) { dao.insert(DocumentTransHistoryBean("f$it.txt", "en", "zh-CHS", "a", "b", "", "f$it.txt")) }
        val history = Robolectric.buildActivity(TransHistoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, history.historyAdapter!!.items.size)
        // The layout calls its load-more listener when the list is pulled up at its end.
        val layout = history.binding!!.refreshLayout
        fun field(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("mLoadMoreListener").get(layout) as OnLoadMoreListener).onLoadMore(layout)
        assertEquals(12, history.historyAdapter!!.items.size)
        assertFalse(field("mEnableLoadMore").getBoolean(layout))
        dao.deleteAll()
    }

    /** Not VIP and the three free uses spent: the entry page opens instead of the picker. */
    @Test
    fun nonVipGetsTheEntryPage() {
        repeat(3) { UsageManager.get().incrementFreeUsedCount() }
        val (activity, fragment) = open()
        fragment.binding!!.menuImage.performClick()
        assertEquals("app.subscribe.SecureActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun longFileIsRefusedAndFailedQueryReturnsToTheFile() {
        val (activity, fragment) = open()
        UserManager.setLocalUserInfo(UserInfo(openId = "vip-user", isVip = true))
        val binding = fragment.binding!!

        DocProvider.text = "hello\u000c".repeat(30) + "goodbye"
        pick(activity, fragment, "long.txt")
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(2131821306) }
        assertNull(fragment.uploadInfo)

        DocProvider.text = "hello"
        pick(activity, fragment, "short.txt")
        waitFor { fragment.uploadInfo != null }
        fragment.setViewState(2)
        ShadowToast.reset()
        val job = fragment.lifecycleScope.launch { fragment.pollTranslationResult("DT-unknown") }
        waitFor { job.isCompleted }
        assertEquals(activity.getString(2131820978), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, binding.progressLayout.visibility)
        assertFalse(binding.subtitleText.isSelected)
        assertTrue(!fragment.resultReady)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()
    }
}
