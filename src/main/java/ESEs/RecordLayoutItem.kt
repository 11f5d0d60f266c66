/*
 * Binds one document translation history record to a row layout. It picks an icon from the file's
 * extension, shows the filename, and turns the source and destination language codes into display
 * labels. The label helper knows only two codes and returns an empty string for any other code or
 * for null.
 */
package ESEs

import android.widget.ImageView
import android.widget.TextView
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import app.recycler.ItemViewHolder
import app.recycler.BaseLayoutItem
import util.AppResources

class RecordLayoutItem : BaseLayoutItem<DocumentTransHistoryBean>(R.layout.t_tem_record) {

    companion object {

        /**
         * JvmStatic lets Java callers use RecordLayoutItem.languageLabel without naming the
         * Companion.
         */
        @JvmStatic
        fun languageLabel(code: String?): String = when (code) {
            "zh-CHS" -> AppResources.getString(R.string.lang_zh)
            "en" -> AppResources.getString(R.string.lang_en)
            else -> ""
        }
    }

    override fun bind(holder: ItemViewHolder, bean: DocumentTransHistoryBean, position: Int) {
        val docIcon: ImageView = holder.findView(R.id.ivDocIcon)
        val fileName: TextView = holder.findView(R.id.tvFileName)
        val srcLang: TextView = holder.findView(R.id.tvSrcLang)
        val dstLang: TextView = holder.findView(R.id.tvDstLang)

        // "Report.DOCX" gives "docx"; a name with no dot gives the whole name, and a null filename
        // gives null.
        val ext = bean.filename?.substringAfterLast('.')?.lowercase()
        // Only doc and docx get the doc icon; every other extension, and a null filename, gets the
        // PDF icon.
        val iconRes = if (ext == "doc" || ext == "docx") R.drawable.d_doc_default else R.drawable.d_pdf_default
        docIcon.setImageResource(iconRes)

        fileName.text = bean.filename
        srcLang.text = languageLabel(bean.srcCode)
        dstLang.text = languageLabel(bean.dstCode)
    }
}
