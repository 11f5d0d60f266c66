/*
 * Opens the language sheet in target mode, passing the target language's language value. Unlike
 * the source click, nothing catches an exception here.
 */
package fennoRa

import android.view.View
import app.voice2.SimulTranslateFragment

class TargetSheetClick(fragment: SimulTranslateFragment) : (View) -> Unit {
    val fragment = fragment

    override fun invoke(view: View) {
        val companion = SimulTranslateFragment.Companion;
        val targetLanguage = fragment.targetLanguage;
        companion.showSimulSheet(fragment, false, targetLanguage.language);
    }
}
