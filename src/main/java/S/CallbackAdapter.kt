/*
 * Routes several framework callbacks to one object, `target`, whose runtime type must match the
 * callback that fires. Activity results go to a permission fragment, refreshes to a history
 * fragment, success results to a payment handler, and window insets to a view whose handling
 * `kind` selects. Each method casts `target` and its argument without checks, so a mismatched
 * pairing throws ClassCastException.
 */
package S

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.huawei.hms.iap.entity.StartIapActivityResult
import com.tools.pay.platform.HWA
import translate.history.HistoryFragment
import permission.ChainRequestFragment as PermissionFragment
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshableLayout
import tasks.SuccessListener

class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : OnApplyWindowInsetsListener,
    ActivityResultCallback<Any?>,
    RefreshListener,
    SuccessListener {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // Both casts throw if the adapter was built with another target type or the result is not
        // a Boolean, and a null result fails the non-null Boolean cast.
        val fragment = target as PermissionFragment
        val granted = result as Boolean
        // pb and task are lateinit; the result is ignored if either was never set
        val ready =
            try {
                fragment.pb
                fragment.task
                true
            } catch (e: UninitializedPropertyAccessException) {
                false
            }
        if (ready) {
            if (granted) {
                // On grant the background-location permission is added to the granted set and
                // removed from both denial sets before the task finishes.
                fragment.pb.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
                fragment.pb.deniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                fragment.pb.permanentlyDeniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                fragment.task.finish()
            } else {
                fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION")
                // Denial leaves the three permission sets unchanged, and the task is still
                // finished, as in the granted branch.
                fragment.task.finish()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRefresh(refreshLayout: RefreshableLayout) {
        (target as HistoryFragment).viewModel.refresh(refreshLayout)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // `target` must be an Activity and the result a StartIapActivityResult, and a null result
        // fails the cast.
        HWA.onStartIapResult(target as Activity, result as StartIapActivityResult)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Kind 0 sizes a spacer View to the top inset through its height, and any other kind pads
        // a ConstraintLayout's top by the status bar inset instead.
        when (kind) {
            0 -> {
                val ll = (target as View)
                val params = ll.layoutParams as ViewGroup.MarginLayoutParams
                // With a 24 px top inset the spacer becomes 24 px tall, and reassigning
                // layoutParams is what makes the view lay out again with the new height.
                params.height = insets.systemWindowInsetTop
                ll.layoutParams = params
            }
            else -> {
                val ll = (target as ConstraintLayout)
                // Left, right and bottom padding are set to 0, replacing any padding the layout
                // had before.
                ll.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            }
        }
        // Insets are returned unchanged, so later listeners still receive them.
        return insets
    }
}
