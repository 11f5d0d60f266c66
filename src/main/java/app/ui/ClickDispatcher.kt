/*
 * Routes one click listener to several screens. The int given at construction picks which action
 * runs, and the stored target is cast to the class that action expects. The actions close a screen
 * or dialog, open the member notice screen, toggle a view's selected state, save the auto-play
 * choice, or clear history. A target whose class does not match its actionType throws
 * ClassCastException when clicked.
 */
package app.ui

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.SubFeatureFragment
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag

import app.privacy.PrivacyPolicyActivity

import app.home.UserCenterActivity

import TALLATEC.AudioSettingPrefs

import databinding.PrivacyPolicyBinding
import databinding.UserCenterBinding

import dialog.DismissibleDialog

import widget.ConfirmDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import translate.history.HistoryFragment

class ClickDispatcher(val target: View.OnCreateContextMenuListener, val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The mode is fixed at construction, so one instance always performs the same action. Any
        // value outside 0 to 6 falls through to the history branch.
        when (actionType) {
            0 -> {
                val activity = target as MemberNoticeActivity
                activity.finish()
            }
            1 -> {
                val fragment = target as SubFeatureFragment
                val ctx = fragment.context
                // A fragment that is not attached has no context, and in that case the click does
                // nothing.
                ctx?.let {
                    val i = Intent(it, MemberNoticeActivity::class.java)
                    ContextCompat.startActivity(it, i, null)
                }
            }
            2 -> {
                PlVerifyInputFrag.handleViewClick(target as PlVerifyInputFrag, v)
            }
            3 -> {
                val dialog = target as DismissibleDialog
                dialog.dismiss()
            }
            4 -> {
                val bn = target as PrivacyPolicyActivity
                // A null binding or toggle view makes this a no-op.
                val binding: PrivacyPolicyBinding? = bn.binding as PrivacyPolicyBinding?
                binding?.toggleView?.let { view ->
                    view.isSelected = !view.isSelected
                }
            }
            5 -> {
                val bc = target as UserCenterActivity
                val binding: UserCenterBinding? = bc.binding as UserCenterBinding?
                binding?.autoPlayView?.let {
                    it.isSelected = !it.isSelected
                }
                // Stores the state after the toggle. If the binding is null, it stores false.
                AudioSettingPrefs.getInstance()
                    .putBoolean("key_is_auto_play", binding?.autoPlayView?.isSelected ?: false)
            }
            6 -> {
                val confirmDialog = target as ConfirmDialog
                // The callback runs before the dialog is dismissed, and the dialog is dismissed
                // even when no callback is set.
                confirmDialog.onConfirm?.invoke()
                confirmDialog.dismiss()
            }
            else -> {
                val cg = target as HistoryFragment
                cg.stopPlayback()
                // The delete switches to the Default dispatcher, which keeps database work off the
                // main thread. It runs inside the fragment's lifecycle scope, so it is cancelled
                // if that scope ends first.
                cg.lifecycleScope.launch {
                    // 先停止播放再清空所有
                    withContext(Dispatchers.Default) {
                        cg.textHistoryDao.deleteAll()
                    }
                }
            }
        }
    }
}
