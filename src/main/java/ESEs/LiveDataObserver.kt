/*
 * Adapts a lambda into a LiveData observer.
 */
package ESEs

import androidx.lifecycle.Observer

class LiveDataObserver(
    private val onChange: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        onChange(value)
    }
}
