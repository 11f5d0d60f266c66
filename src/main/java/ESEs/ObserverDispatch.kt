/*
 * Adapts a lambda into a LiveData observer; every kind calls it the same way.
 */
package ESEs

import androidx.lifecycle.Observer

class ObserverDispatch(
    private val kind: Int,
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> function(value)
            else -> function(value)
        }
    }
}
