package multitrans

import android.view.View
import app.camera.SelectAction
import app.multipic.MultiPicTransActivity

class SwitchLanguageClickAction(private val activity: MultiPicTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.handleAction(SelectAction.SwapSelectAction)
    }
}
