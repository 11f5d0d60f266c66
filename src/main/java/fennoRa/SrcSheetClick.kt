/*
 * Opens the language sheet in source mode for the current source language. If none is set, the !!
 * throws and the catch leaves the click with no effect.
 */
package fennoRa

import android.view.View
import app.voice2.SimulTranslateFragment

class SrcSheetClick(fragment: SimulTranslateFragment) : (View) -> Unit {
    val fragment = fragment

    override fun invoke(view: View) {
        try {
            val companion = SimulTranslateFragment.Companion;
            val language = fragment.srcLanguage!!
            companion.showSimulSheet(fragment, true, language.language)
        } catch (e: Exception) {
        }
    }
}
