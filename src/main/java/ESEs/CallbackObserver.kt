/*
 * Observer that passes every LiveData value, null included, straight to the wrapped callback.
 */
package ESEs

import androidx.lifecycle.Observer
import app.document.DocTransFragment

internal class CallbackObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        DocTransFragment.VIEW_DEFAULT
        callback(value)
    }
}
