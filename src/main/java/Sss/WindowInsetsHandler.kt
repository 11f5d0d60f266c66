/*
 * One object serves two roles, and what target is decides which. As an insets listener, it pads a
 * layout or sizes a view from the top inset. As a future resolver, it reads a LiveDataObservable's
 * current value on the main thread and completes the future with it. target is cast only at use,
 * so a wrong pairing throws ClassCastException. kind only affects onApplyWindowInsets.
 */
package Sss

import android.view.View
import android.view.ViewGroup

import android.os.SystemClock
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import utils.DensityUtils as ScreenUtils

class WindowInsetsHandler(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener, CallbackToFutureAdapter.Resolver<Any?> {

    // kind 0 pads the root layout below the status bar; any other kind sizes the view to the status bar height
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val constraintLayout = target as ConstraintLayout
                // A zero status-bar inset falls back to 36 dp in pixels, so content is never flush
                // with the top; a 24 px inset gives 24 px top padding.
                val top = if (insets.getInsets(WindowInsetsCompat.Type.statusBars()).top == 0) {
                    ScreenUtils.dp2px(36.0f)
                } else {
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                }
                // Left, right and bottom padding are reset to 0, not kept.
                constraintLayout.setPadding(0, top, 0, 0)
                // Insets are returned unconsumed, so child views still receive them.
                return insets
            }
            else -> {
                val viewBase = target as View
                val lp = viewBase.layoutParams as ViewGroup.MarginLayoutParams
                // The height becomes the top system window inset in pixels, with no fallback for
                // 0, unlike kind 0.
                lp.height = insets.systemWindowInsetTop
                // Reassigning layoutParams requests a new layout so the height takes effect.
                viewBase.layoutParams = lp
                return insets
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val observable = target as LiveDataObservable<Any?>
        // The body of LiveDataObservable.fetchData: the value is read on the main thread.
        CameraXExecutors.mainThreadExecutor().execute {
            val result = observable.liveData.value
            when {
                // A null result means the LiveData has never been given a value.
                result == null -> completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                // A finished result carries either a value or an error; the error is passed to the
                // future unchanged.
                result.completedSuccessfully() -> completer.set(result.value)
                else -> completer.setException(result.error!!)
            }
        }
        // The returned string only labels the future when it is printed, with the observable and
        // the uptime at fetch.
        return "$observable [fetch@${SystemClock.uptimeMillis()}]"
    }
}
