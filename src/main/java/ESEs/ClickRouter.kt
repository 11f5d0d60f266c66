/*
 * Serves as one click listener for many screens: the constructor's integer picks a branch, and
 * that branch casts the stored target to one screen type and runs its click behaviour. Branches
 * open a confirm dialog, start or finish an activity, dismiss a dialog, or hand off to a static
 * handleClick. The target and kind must match, because a mismatched pair throws ClassCastException
 * at the cast.
 */
package ESEs

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.document.TransHistoryActivity
import app.home.HomeActivity
import app.home.PhotoListFragment
import app.ui2.UserProfileActivity
import com.renravex.translator.R
import SEsS.MultiProductFragment
import dialog.ConfirmRenewalDialog
import GARBEVAN.MessageDialogFragment
import SSES.CancelRenewalDialog
import session.UserSession
import tasks.promptLogin
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.callaren.phonelogin.login.HwLoginFrag
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import com.tools.pay.AlertDialogBuilder
import com.tools.pay.ui.SubInfoActivity
import kotlinx.coroutines.launch

// Shared click listener; kind selects which screen's handler runs.
internal class ClickRouter(
    private val target: View.OnCreateContextMenuListener,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 through 9 have their own branches; any other value, negatives included, falls to
        // the else branch, which expects a PhotoListFragment.
        when (kind) {
            0 -> {
                val h = target as TransHistoryActivity
                TransHistoryActivity.INITIAL_CODE
                val dialog = MessageDialogFragment()
                dialog.setTitle(h.getString(R.string.confirm_delete))
                // The confirm listener gets the activity plus code 0, so it knows which
                // confirmation it is handling.
                dialog.confirmListener = ConfirmClickListener(h, 0)
                dialog.showIn(h)
            }
            1 -> {
                val h = target as MultiProductFragment
                MultiProductFragment.DEFAULT_INDEX
                // A detached fragment has a null context, so no activity starts.
                h.context?.let { c ->
                    MemberNoticeActivity.INITIAL_VALUE
                    ContextCompat.startActivity(c, Intent(c, MemberNoticeActivity::class.java), null)
                }
            }
            2 -> {
                val h = target as CancelRenewalDialog
                CancelRenewalDialog.ZERO
                // The cancel callback runs before dismissal; if it is unset, only the dismissal
                // happens.
                h.onCancel?.invoke()
                h.dismiss()
            }
            3 -> HwLoginFrag.handleClick(target as HwLoginFrag, view)
            4 -> {
                val h = target as PhoneLoginWebClientActivity
                PhoneLoginWebClientActivity.INITIAL_VALUE
                h.finish()
            }
            5 -> {
                val h = target as ConfirmRenewalDialog
                ConfirmRenewalDialog.REQUEST_CODE
                // Unlike kind 2, this dismisses first and then calls onConfirm when cancelDialog
                // is set.
                h.dismiss()
                h.cancelDialog?.onConfirm()
            }
            6 -> AlertDialogBuilder.handleClick(target as AlertDialogBuilder, view)
            7 -> SubInfoActivity.handleClick(target as SubInfoActivity, view)
            8 -> {
                val h = target as UserProfileActivity
                UserProfileActivity.DEFAULT_INDEX
                h.finish()
            }
            9 -> {
                val h = target as HomeActivity
                HomeActivity.INITIAL_STATE
                // From a counter of 0, taps one to five only count; the sixth makes it 6, passes
                // the check and resets it to 0.
                h.counter++
                if (h.counter > 5) {
                    h.counter = 0
                    // Non-VIP users get a login prompt in a coroutine tied to the activity's
                    // lifecycle, and VIP users get the confirm dialog with code 9.
                    if (!UserSession.isVip()) {
                        h.lifecycleScope.launch { promptLogin() }
                    } else {
                        val dialog = MessageDialogFragment()
                        dialog.setTitle(h.getString(R.string.set_server_url))
                        dialog.confirmListener = ConfirmClickListener(h, 9)
                        dialog.showIn(h)
                    }
                }
            }
            else -> {
                val h = target as PhotoListFragment
                PhotoListFragment.INITIAL_STATE
                h.switchTab(2)
            }
        }
    }
}
