/*
 * Click handler that calls the owner fragment's openLink with the string "home_crown"; the clicked
 * view is unused.
 */
package velmeDor

import android.view.View
import fb.TextTranslateFragment

class HomeCrownClickAction(
    private val owner: TextTranslateFragment
) : Function1<View, Unit> {

    override fun invoke(ignored: View) {
        owner.openLink("home_crown")
    }
}
