/*
 * Like the confirm listener, one OnClickListener serves many screens, with `kind` choosing which
 * cast and action run for `target`. Its branches close screens, swap languages, toggle a folder
 * popup, copy a transcript, open system settings and flip preference-backed switches. Kind 11
 * writes AudioSettingPrefs and the final branch writes AppConfigPrefs, and both write the new
 * state at once. The final branch also posts it as event code 12. A target of the wrong type for
 * its kind throws ClassCastException.
 */
package ESEs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import com.base.subscribe.module.product.SubFeatureFragment
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.renravex.translator.domain.model.event.MsgAnyEvent
import com.media.picker.R
import com.media.picker.ui.MediaPickerActivity
import agreement.AgreementDialog
import app.document.DocTransFragment
import app.document.DocumentPreviewActivity
import events.EventBusHelper
import GARBENO.TwoImageBinding
import databinding.ItemRowBinding
import app.home.LoginActivity
import app.home.UserCenterActivity
import login.LoginDialog
import popup.ActionPopup
import TALLATEC.AppConfigPrefs
import TALLATEC.AudioSettingPrefs
import prompt.PromptDialog
import app.transition.TranslateActivity
import util.ClipboardUtils
import utils.Toasts as ToastUtils
import app.voice2.SimulTranslateFragment

class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    val t = target
    when (kind) {
      0 -> { val a = t as DocumentPreviewActivity
        a.finish() }
      1 -> { val f = t as DocTransFragment
        val vm = f.viewModel
        // The source value is read before either call, so after the first call the former source
        // can still be passed with false, which swaps the pair.
        val s = vm.sourceLanguage.value
        vm.setLanguage(vm.targetLanguage.value, true)
        vm.setLanguage(s, false) }
      2 -> { val d = t as LoginDialog
        d.onConfirm?.invoke(); d.dismiss() }
      3 -> { val f = t as SubFeatureFragment
        f.activity?.finish() }
      4 -> { val d = t as PromptDialog
        d.dismiss() }
      5 -> { val f = t as PlVerifyInputFrag
        PlVerifyInputFrag.onViewClick(f, v) }
      6 -> { val d = t as AgreementDialog
        d.callback?.onDisagree(); d.dismiss() }
      7 -> { val p = t as ActionPopup
        // The popup is dismissed before the secondary action runs, and a null listener just closes
        // it.
        p.dismiss(); p.listener?.onSecondaryAction() }
      8 -> { val a = t as MediaPickerActivity
        val p = a.folderPopup.value
        // A second click closes the popup. Otherwise the arrow animates, the folder list is
        // refreshed and the popup opens below the anchor view.
        if (p.isShowing) a.folderPopup.value.dismiss()
        else {
          a.binding.arrowView.startAnimation(AnimationUtils.loadAnimation(a, R.anim.anim_ratete_in_180))
          // If the holder or its result is null, the chained access passes null folders to the
          // popup.
          a.folderPopup.value.folders = a.folderHolder?.folderResult?.value?.folders
          a.folderPopup.value.showAsDropDown(a.binding.anchorView, 0, 0, Gravity.BOTTOM)
        } } // arrow/folder click
      9 -> { val f = t as SimulTranslateFragment
        f.context?.let {
          val text = f.getSelectedTranscript()
          // An empty selection copies nothing and shows no toast.
          if (text.length > 0) { ClipboardUtils.copyText(it, text); ToastUtils.showLongResource(com.renravex.translator.R.string.have_copy_tips) }
        } } // copy transcript
      10 -> { val context = t as UserCenterActivity
        // Opens the system settings page of this app
        val intent = Intent()
        try {
          // From SDK 26 on, the app's details page is opened by package URI. Earlier versions use
          // the notification settings action with package and uid extras.
          if (Build.VERSION.SDK_INT >= 26) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", context.packageName, null)
          } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
          }
          context.startActivity(intent)
        } catch (e: Exception) {
          // If starting the first intent throws, the same intent is rebuilt for the app details
          // page.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
          intent.data = Uri.fromParts("package", context.packageName, null)
          // Only started when some activity resolves the intent, so a missing settings screen
          // fails silently.
          if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
          }
        } }
      11 -> { val a = t as LoginActivity
        // With a null binding nothing is toggled and false is stored. Otherwise the image's
        // selection flips, and the new state is saved.
        val s = a.binding as TwoImageBinding?; s?.rightImage?.let { it.isSelected = !(s?.rightImage?.isSelected ?: true) }
        AudioSettingPrefs.getInstance().putBoolean("key_experience_plan", s?.rightImage?.isSelected ?: false) } // toggle rightImage + persist
      else -> { val a = t as TranslateActivity
        // A null binding returns from onClick, so no preference is written and no event is posted.
        val b = (a.binding as ItemRowBinding?) ?: return
        val btn = b.leftIcon; btn.isSelected = !btn.isSelected
        // Selected means the float button auto-hides. The same boolean is both stored and carried
        // by event 12.
        val hide = btn.isSelected
        AppConfigPrefs.getInstance().putBoolean("key_is_auto_hide_float_button", hide)
        EventBusHelper.getInstance().post(MsgAnyEvent(12, hide)) }
    }
  }
}
