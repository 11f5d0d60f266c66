package dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom sheet whose close click runs onDismiss before dismissing. */
class ConfirmSheet(context: Context) : BottomSheetDialog(context) {
    companion object {
        const val INITIAL_FLAG = 0
    }

    var onDismiss: (() -> Unit)? = null
}
