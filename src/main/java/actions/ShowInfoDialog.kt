package actions

import android.view.View
import dialog.InfoDialog
import app.home.UserCenterActivity
import com.renravex.translator.R

/**
 * 弹出信息对话框，未缓存文本时使用默认字符串
 */
class ShowInfoDialog(private val activity: UserCenterActivity) {

operator fun invoke(view: View) {
    InfoDialog(
        context = activity,
        title = activity.cachedText ?: activity.getString(R.string.bvvty),
        message =  activity.lastText ?: activity.getString(R.string.txznv),
    ).show()
}

}
