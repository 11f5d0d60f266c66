/*
 * Wraps a fragment as a no-argument function, so invoking it runs cancelSubscribe in that
 * fragment's lifecycle coroutine scope.
 */
package VELBETRA

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class OnRetryAction(private val fragment: SubscribeInfoFragment) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.cancelSubscribe()
        }
    }

}
