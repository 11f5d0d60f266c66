/*
 * Handles clicks for several screens through one listener, choosing the action by `kind`. The
 * actions are closing a fragment's activity or a renewal screen, confirming and dismissing a
 * dialog, delegating to a login fragment, or adding a photo. `target` is cast per kind, so the
 * kind and the target type must agree.
 */
package S

import android.view.View
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import util.AppScope
import app.home.PhotoListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import widget.ConfirmDialog as PolicyDialog
import widget.ConfirmDialog as ActionDialog
import app.voice.VoiceTranslateFragment

class ClickDispatcher(
    val target: View.OnCreateContextMenuListener,
    val kind: Int,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as VoiceTranslateFragment
                try {
                    fragment.activity?.finish()
                } catch (e: Exception) {
                    // ignored
                }
            }
            1 -> {
                val dialog = target as PolicyDialog
                // The confirm callback may be null, and the dialog is dismissed whether or not one
                // is set.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            2 ->
                (target as RenewalManagerActivity).finish()
            // The clicked view must be non-null here, and a null view throws.
            3 -> PlNoSmsFrag.handleClick(target as PlNoSmsFrag, v!!)
            4 -> {
                val dialog = target as ActionDialog
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            else -> {
                val fragment = target as PhotoListFragment
                // At most three photos can be added.
                if (fragment.photos.size < 3) {
                    // addPhoto runs in a coroutine on Dispatchers.Main, combined with AppScope's
                    // context.
                    AppScope.scope.launch(AppScope.context + Dispatchers.Main) {
                        fragment.addPhoto()
                    }
                }
            }
        }
    }
}
