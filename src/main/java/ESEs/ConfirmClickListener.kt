/*
 * Routes one click to one of several screens' actions, chosen by the integer `kind` given with the
 * target. onClick casts `target` to the type paired with that kind and runs that screen's step. A
 * target of any other type makes the cast throw ClassCastException. Any kind other than 0 to 9
 * treats the target as a ConfirmDialog. Nothing is kept between clicks beyond the two constructor
 * values.
 */
package ESEs

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.PaySdkManager
import com.renravex.translator.domain.model.event.MsgAnyEvent
import com.tools.pay.PayPage
import com.tools.pay.ui.SubRecordActivity
import widget.ConfirmDialog
import GARBEVAN.MessageDialogFragment
import app.document.TransHistoryActivity
import events.EventBusHelper
import feedback.FeedbackDialog
import app.home.HomeActivity
import kotlinx.coroutines.launch
import paycallbacks.ClearTestVipCallback
import app.translate.TranslateDetailActivity
import utils.CopyTextHelper
import SESS.VipRenewalDialog
import app.voice2.SimulTranslateFragment
import app.widget.DismissOverlay

class ConfirmClickListener(val target: Any, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    val t = target
    when (kind) {
      0 -> { val a = t as TransHistoryActivity
        // Clearing runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed; the list, bus event and empty view update only after the DAO clear
        // returns.
        a.lifecycleScope.launch { a.historyDao.deleteAll(); a.viewModel.historyList.value = listOf(); EventBusHelper.getInstance().post(MsgAnyEvent(3, "clear_record")); TransHistoryActivity.checkEmpty(a) } }
      1 -> { val ov = t as DismissOverlay
        ov.hideWithAnimation(v) }
      2 -> { val d = t as VipRenewalDialog
        d.dismiss() }
      3 -> { val d = t as FeedbackDialog
        // The loading flag is cleared at once, before the feedback load even starts, and the load
        // runs in the dialog's lifecycle scope.
        d.setLoading(false); d.lifecycleScope.launch { d.loadFeedback() } }
      4 -> { val f = t as MessageDialogFragment
        // The dialog is dismissed first, so the cancel listener runs after it has closed, and runs
        // even when `dialog` is null.
        val dlg = f.dialog; dlg?.dismiss()
        f.cancelListener?.onClick(v) }
      5 -> { val p = t as PayPage
        PayPage.onViewClick(p, v) }
      6 -> { val a = t as SubRecordActivity
        SubRecordActivity.onBackClicked(a, v) }
      7 -> { val f = t as SimulTranslateFragment
        f.activity?.finish() }
      8 -> { val a = t as TranslateDetailActivity
        // With no translateBean, nothing is copied; otherwise its `target` text goes through
        // CopyTextHelper.
        a.translateBean?.let { CopyTextHelper.copy(a, it.target) } }
      9 -> { val d = t as HomeActivity
        PaySdkManager.clearTestVip(ClearTestVipCallback(d)) }
      else -> { val d = t as ConfirmDialog
        // The confirm callback runs before dismissal, and a null callback still dismisses the
        // dialog.
        d.onConfirm?.invoke(); d.dismiss() }
    }
  }
}
