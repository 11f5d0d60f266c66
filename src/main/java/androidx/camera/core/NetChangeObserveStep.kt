package androidx.camera.core

import com.renravex.translator.common.utils.NetChangeObserver

/**
 * A deferred step of the app (target, argument, kind). Kind 2: the observer starts telling the
 * listener about network changes.
 */
class NetChangeObserveStep(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as NetChangeObserver).observe(arg as NetChangeObserver.NetChangeListener)
        }
    }
}
