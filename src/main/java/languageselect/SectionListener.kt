package languageselect

import priretor.LanguageItemDecoration

class SectionListener(private val dialog: CameraLanguageSelectedDialog) : LanguageItemDecoration.IndexChangeListener {
    override fun onSelectedIndexChanged(index: Int, content: String) {
        if (index > 0) {
            dialog.binding?.includedBinding?.setOutChangeIndex(content)
        } else {
            dialog.binding?.includedBinding?.setOutChangeIndex(0)
        }
    }
}
