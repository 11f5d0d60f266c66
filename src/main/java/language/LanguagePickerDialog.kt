package language

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import manager.LanguageHistoryManager

/**
 * Picks a source or target language: the recent ones of that side first, then every language
 * offered. The one in use is marked selected. Typing in the search field (LanguageSearchWatcher)
 * lists the languages whose name or code holds the text.
 */
class LanguagePickerDialog : DialogFragment() {
    interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: Language, isRecentList: Boolean)
    }

    var onLanguageSelectedListener: OnLanguageSelectedListener? = null

    var isSource = true

    var requestCode = 0
        private set

    var selectedLanguageCode = ""
        private set

    private var languages: List<Language> = emptyList()

    /** The search header's views, as the search watcher reads them. */
    class Binding(@JvmField val searchField: EditText, @JvmField val clearIcon: TextView, @JvmField val titleText: TextView)

    @JvmField
    var binding: Binding? = null

    private val rows = ArrayList<Row>()
    private val allRows = ArrayList<Row>()
    private val adapter = RowAdapter()

    fun showLanguages(manager: FragmentManager, requestCode: Int, selectedLanguageCode: String, languages: List<Language>) {
        this.requestCode = requestCode
        this.selectedLanguageCode = selectedLanguageCode
        this.languages = languages
        show(manager, TAG + requestCode)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val recent = if (isSource) LanguageHistoryManager.get().loadSourceHistory() else LanguageHistoryManager.get().loadTargetHistory()
        allRows.clear()
        rows.clear()
        if (recent.isNotEmpty()) {
            allRows.add(Row(getString(R.string.tt_recent_languages), null, false))
            recent.forEach { allRows.add(Row(it.name, it, true)) }
        }
        allRows.add(Row(getString(R.string.tt_all_languages), null, false))
        languages.forEach { allRows.add(Row(it.name, it, false)) }
        rows.addAll(allRows)

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val title = TextView(context).apply {
            text = getString(if (isSource) R.string.tt_source_language else R.string.tt_target_language)
            setTypeface(typeface, Typeface.BOLD)
            setPadding(pad, pad, pad, pad)
        }
        val searchField = EditText(context).apply { setHint(R.string.tt_search_language) }
        val clearIcon = TextView(context).apply {
            setText(R.string.tt_clear)
            visibility = View.GONE
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { searchField.text = null }
        }
        val titleText = TextView(context).apply {
            setText(R.string.tt_cancel_search)
            visibility = View.GONE
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { searchField.text = null; it.visibility = View.GONE }
        }
        binding = Binding(searchField, clearIcon, titleText)
        searchField.addTextChangedListener(LanguageSearchWatcher(this))
        val header = LinearLayout(context).apply {
            setPadding(pad, 0, pad, 0)
            addView(searchField, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(clearIcon)
            addView(titleText)
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(header)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        return AppCompatDialog(context).apply { setContentView(root) }
    }

    private val pad: Int
        get() = (16 * resources.displayMetrics.density).toInt()

    /** Lists the languages whose name or code holds [keyword]; an empty keyword brings back the whole list. */
    fun search(keyword: String) {
        val text = keyword.trim()
        rows.clear()
        if (text.isEmpty()) rows.addAll(allRows)
        else allRows.filterTo(rows) { row -> row.language?.let { it.name.contains(text, true) || it.language.startsWith(text, true) } == true && !row.recent }
        adapter.notifyDataSetChanged()
    }

    private fun onPicked(row: Row) {
        val language = row.language ?: return
        onLanguageSelectedListener?.onLanguageSelected(language, row.recent)
        dismiss()
    }

    private class Row(val label: String, val language: Language?, val recent: Boolean)

    private inner class RowAdapter : RecyclerView.Adapter<RowAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text.setPadding(pad, pad / 2, pad, pad / 2)
            return Holder(text)
        }

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            holder.text.text = row.label
            val header = row.language == null
            holder.text.setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)
            holder.text.isSelected = row.language?.language == selectedLanguageCode
            holder.text.setOnClickListener(if (header) null else View.OnClickListener { onPicked(row) })
        }
    }

    companion object {
        const val TAG = "language_picker_"
    }
}
