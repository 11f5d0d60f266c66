// Stand-in for the phone-login SDK's verification code page (com.callaren.phonelogin.page.fragment),
// which no registry serves. Asking for a code goes through rentavel.verifyPhoneCode to the server
// PhoneLoginHelper.mRetrofit points at; the code is never checked, so nobody becomes logged in.
package com.callaren.phonelogin.page.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import rentavel.ExtraPhoneProvider
import rentavel.verifyPhoneCode

class PlVerifyInputFrag : Fragment() {
    /** The text of the countdown; null takes the SDK's own. */
    var countdownTextRes: Int? = null

    var isLoading = false
        private set

    /** Seconds left before another code may be asked for; 0 when one may. */
    var countdownSeconds = 0
        private set

    private var timer: CountDownTimer? = null

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    fun startVerifyCountDown() {
        timer?.cancel()
        countdownSeconds = 60
        timer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds = ((millisUntilFinished + 999) / 1000).toInt()
            }

            override fun onFinish() {
                countdownSeconds = 0
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        /** The page's top bar takes the status bar height as its top padding. */
        @JvmStatic
        fun applyWindowInsets(
            frag: PlVerifyInputFrag,
            binding: ViewDataBinding,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            return insets
        }

        /** The "get code" button: asks for a code for the phone number given to the page. */
        @JvmStatic
        fun onViewClick(frag: PlVerifyInputFrag, view: View) {
            if (frag.countdownSeconds > 0) return
            frag.lifecycleScope.launch {
                verifyPhoneCode(frag, ExtraPhoneProvider(frag)())
            }
        }

        /** The back button. */
        @JvmStatic
        fun handleViewClick(frag: PlVerifyInputFrag, view: View?) {
            frag.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
