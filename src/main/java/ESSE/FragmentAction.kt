/*
 * Action chosen by kind: kind 0 starts the CoroutineFragment's job, and any other kind marks the
 * phone login agreement as selected, then requests login.
 */
package ESSE

import androidx.fragment.app.Fragment
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import pages.CoroutineFragment

class FragmentAction(
    val fragment: Fragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // 在lifecycleScope中启动协程任务
            0 -> (fragment as CoroutineFragment).startJob()
            else ->
                with(fragment as PlPhoneInputFrag) {
                    // A null binding or agreementView only skips the marking; login is still
                    // requested.
                    binding?.agreementView?.isSelected = true
                    doRequestLogin()
                }
        }
    }
}
