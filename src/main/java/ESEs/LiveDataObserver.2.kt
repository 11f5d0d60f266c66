/*
 * Observer that forwards every value, null included, to the callback; kind 0 and any other kind
 * end in the same call.
 */
package ESEs

import androidx.lifecycle.Observer
import app.document.DocTransFragment
import app.voice2.SimulTranslateFragment

internal class LiveDataObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> { DocTransFragment.DEFAULT_MODE; callback(t) }
            else -> { SimulTranslateFragment.DEFAULT_STATE; callback(t) }
        }
    }
}
