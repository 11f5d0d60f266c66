package picker

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renravex.translator.domain.model.Language
import language.LanguageCatalog

/** Picks a language: the side's recent languages first, then the full catalogue. */
class LanguagePickerDialog : DialogFragment() {
    var selectionListener: ((Language) -> Unit)? = null
    var selectedLanguage: String = ""
    var history: List<Language> = emptyList()

    fun showWithLanguages(manager: FragmentManager, selectedLanguage: String, history: List<Language>) {
        this.selectedLanguage = selectedLanguage
        this.history = ArrayList(history)
        show(manager, "language_picker_" + requireArguments().getString("from"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val languages = ArrayList<Language>(history)
        for (language in LanguageCatalog.allLanguages) {
            if (languages.none { it.language == language.language }) languages.add(language)
        }
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, languages.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            selectionListener?.invoke(languages[position])
            dismissAllowingStateLoss()
        }
        return AlertDialog.Builder(requireContext()).setView(list).create()
    }

    companion object {
        fun newInstance(from: String, isSource: Boolean): LanguagePickerDialog {
            val dialog = LanguagePickerDialog()
            dialog.arguments = Bundle().apply {
                putString("from", from)
                putBoolean("isSource", isSource)
            }
            return dialog
        }
    }
}
