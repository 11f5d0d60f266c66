/*
 * Click handler for HTML translation. When UsageLimiter refuses the feature, it opens the entry
 * page tagged "html_translator". Otherwise it hands the input field's text to the owner's
 * openWebPage.
 */
package velmeDor

import android.view.View
import fb.TextTranslateFragment
import account.FeatureGate as UsageLimiter

class HtmlTranslateClickAction(
    private val owner: TextTranslateFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (!UsageLimiter.canUseFeature()) {
            UsageLimiter.openEntryPage(view.context, "html_translator")
        } else {
            val inputText = owner.binding?.inputEditText?.text
            owner.openWebPage(owner, inputText.toString())
        }
    }
}
