/*
 * Passes index changes from LanguageItemDecoration to the dialog's included binding through
 * setOutChangeIndex.
 */
package priretor

import language.SimPrireTorDialog

class LanguageIndexListener(private val dialog: SimPrireTorDialog) : LanguageItemDecoration.IndexChangeListener {
    override fun onSelectedIndexChanged(index: Int, content: String) {
        // Index 0 and negative indices pass the Int 0 instead of the content string.
        if (index > 0) {
            dialog.binding?.includedBinding?.setOutChangeIndex(content)
        } else {
            dialog.binding?.includedBinding?.setOutChangeIndex(0)
        }
    }

}
