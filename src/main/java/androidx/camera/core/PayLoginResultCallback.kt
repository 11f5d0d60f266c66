package androidx.camera.core

import SEsS.MultiProductFragment
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.base.subscribe.UserManager

/** Result of a screen the app started (target, kind). Kind 1: the products page's login before paying. */
class PayLoginResultCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                val fragment = target as MultiProductFragment
                // The kept purchase resumes only after a login that really signed the user in.
                if (result.resultCode == Activity.RESULT_OK && UserManager.isLogin()) {
                    fragment.doPay(fragment.pendingEntity, fragment.pendingPayChannel)
                }
                fragment.pendingEntity = null
            }
        }
    }
}
