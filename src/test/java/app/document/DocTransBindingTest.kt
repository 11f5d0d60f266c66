package app.document

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import binding.ItemLayoutBinding
import com.renravex.translator.R
import databinding.ActivityDocumentPreviewBinding
import databinding.ActivityPlaceholderBinding
import databinding.ActivityTransHistoryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The document screens' layouts reach their bindings through the app mapper (entries 100 to 103). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DocTransBindingTest {

    @Test
    fun layoutsBindThroughTheMapper() {
        val host = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        assertTrue(host.binding is ActivityPlaceholderBinding)

        val inflater = LayoutInflater.from(host)
        fun inflate(layout: Int): ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)

        val doc = inflate(R.layout.doc_trans) as ItemLayoutBinding
        assertEquals(View.VISIBLE, doc.progressLayout.visibility)
        assertTrue(doc.progressLayout.findViewById<View>(R.id.progress_bar) === doc.progressBar)
        assertEquals(R.id.id_7f090319, doc.totalText.id)
        assertEquals(R.id.recycler_view, doc.recyclerView.id)
        assertTrue(doc.buttonRow.findViewById<View>(R.id.label_text_0554) === doc.labelText)

        val preview = inflate(R.layout.activity_document_preview) as ActivityDocumentPreviewBinding
        assertTrue(preview.webContainer.childCount == 0 && preview.tabPreview.text.isNotEmpty())
        val history = inflate(R.layout.activity_trans_history) as ActivityTransHistoryBinding
        assertTrue(history.refreshLayout.findViewById<View>(history.recyclerView.id) === history.recyclerView)
    }
}
