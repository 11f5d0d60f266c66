/*
 * Adapts a nullable-Boolean lambda to a LiveData Observer, passing on each value unchanged.
 */
package S

import androidx.lifecycle.Observer

class LiveDataObserver(private val callback: (Boolean?) -> Unit) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        callback(value)
    }
}
