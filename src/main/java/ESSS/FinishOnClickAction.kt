/*
 * Click handler that calls finish on the supplied SplashFragment, whichever view was clicked.
 */
package ESSS

import android.view.View
import app.splash.SplashFragment

class FinishOnClickAction(val host: SplashFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        host.finish()
    }
}
