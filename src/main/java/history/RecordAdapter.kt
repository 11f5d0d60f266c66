/*
 * Binds document translation records to rows that show the file name, a Word or generic icon, and
 * the source and target language names. Each bind attaches new click and long-click listeners tied
 * to that row's holder and bean. A tap opens the preview, and a long press reaches
 * onItemLongClick.
 */
package history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.TouchPointConstraintLayout
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import util.AppResources

class RecordAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the backing list read by getItemCount and onBindViewHolder. Changing it shows
     * nothing until the adapter is notified.
     */
    val items = ArrayList<DocumentTransHistoryBean>()
    /**
     * The callback receives the row container, the bean and the adapter position, and is called by
     * HistoryLongClickListener.
     */
    var onItemLongClick: ((TouchPointConstraintLayout,DocumentTransHistoryBean,Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecordViewHolder
       val bean = items[position]
        // Using INVISIBLE keeps the divider's space, so the last row has the same height as the
        // others.
        if (position == itemCount - 1) {
            // 最后一条数据，隐藏线
            viewHolder.recordView.visibility = View.INVISIBLE
        } else {
            viewHolder.recordView.visibility = View.VISIBLE
        }
        viewHolder.fileNameText.text = bean.filename
        // A null name counts as "doc", and a name without a dot keeps the whole string. For
        // example, "Report.DOCX" gives "docx" and the Word icon, while "notes" gives the generic
        // icon.
        val suffix = (bean.getFilename()?.substringAfterLast('.') ?: "doc").lowercase()
        val fileRes = if ((suffix == "doc" || suffix == "docx")) {
            R.drawable.file_word
        } else {
            R.drawable.file_other
        }
        viewHolder.iconView.setImageResource(fileRes)
        var srcLang = languageName( bean.getSrcCode())
        viewHolder.srcLangText.text = srcLang
        var dstLang =  languageName(bean.getDstCode())
        viewHolder.dstLangText.text = dstLang

        // 点击事件
        viewHolder.itemView.setOnClickListener( HistoryClickListener(viewHolder,bean, 0))
        viewHolder.itemView.setOnLongClickListener( HistoryLongClickListener(this,viewHolder,0,bean))

    }

    /**
     * Only "zh-CHS" and "en" are mapped. Any other code, or null, yields an empty label.
     */
    private fun languageName(
        code: String?
    ): String {
        var dstLang = ""
        if (code == "zh-CHS") {
            dstLang = AppResources.getString(R.string.zh_cn)
        } else if (code == "en") {
            dstLang = AppResources.getString(R.string.Translation_WuKong_English)
        }
        return dstLang
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_record, parent, false
        )
        return RecordViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

     /**
      * The holder is inner, so it holds its adapter. Each lookup is forced with !!, so item_record
      * must contain all six ids.
      */
     inner class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recordView: View = itemView.findViewById<View>(R.id.view_record)!!
        val container: TouchPointConstraintLayout = itemView.findViewById<TouchPointConstraintLayout>(R.id.cl_container)!!

        val fileNameText: TextView = itemView.findViewById<TextView>(R.id.tv_record_file_name)!!
        val iconView: ImageView = itemView.findViewById<ImageView>(R.id.iv_record_icon)!!
        val srcLangText: TextView = itemView.findViewById<TextView>(R.id.tv_src_record_lang)!!
        val dstLangText: TextView = itemView.findViewById<TextView>(R.id.tv_dst_record_lang)!!
    }
}
