/*
 * Builds a login screen from the style resource named by SubInitManager.subConfig.themeRes: it
 * reads a logo, app name, agreement drawable and link color, fills the bound views, puts clickable
 * spans over the two bracketed titles in the agreement sentence, and registers click and
 * back-press handlers.
 */
package com.base.subscribe.module.login

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.widget.ActionClickListener
import app.widget.DelegatingClickListener
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import common.ActivityAliLoginBinding
import common.BackPressedCallback
import common.ColoredClickSpan
import common.PrivacyLinkSpan
import ESSE.UiUtils
import ESEs.InsetsListener
import SsS.ClickHandler

class ALiLoginActivity : AppCompatActivity() {

    lateinit var viewBinding: ActivityAliLoginBinding
    var loginLogo: Drawable? = null
    var agreeButtonDrawable: Drawable? = null
    var appName: String = ""
    var privacyUrl: String = ""
    var protocolUrl: String = ""
    /**
     * Same value as the fallback passed to getColor for subLinkSpanColor, so the links keep this
     * color when the theme omits that attribute.
     */
    var linkSpanColor: Int = -0x99999a
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.initStatusBar(window)
        viewBinding = ActivityAliLoginBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val typedArray =
            theme.obtainStyledAttributes(SubInitManager.subConfig.themeRes, R.styleable.SubscribeTheme)
        loginLogo = typedArray.getDrawable(R.styleable.SubscribeTheme_loginLogo)
        appName = typedArray.getString(R.styleable.SubscribeTheme_appName) ?: ""
        privacyUrl = typedArray.getString(R.styleable.SubscribeTheme_userPrivacyUrl) ?: ""
        protocolUrl = typedArray.getString(R.styleable.SubscribeTheme_userProtocolUrl) ?: ""
        // Falls back to the bundled ic_protocol_selector when the theme has no loginAgreeButton,
        // so the null check before setting the checkbox background only skips when both lookups
        // give null.
        agreeButtonDrawable = typedArray.getDrawable(R.styleable.SubscribeTheme_loginAgreeButton)
            ?: getDrawable(R.drawable.ic_protocol_selector)

        linkSpanColor = typedArray.getColor(R.styleable.SubscribeTheme_subLinkSpanColor, -0x99999a)
        typedArray.getColor(R.styleable.SubscribeTheme_subProtocolTextColor, -0x7f7f80)
        typedArray.recycle()

        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.viewStatus, InsetsListener(viewBinding.viewStatus, 1))
        viewBinding.appName.text = appName
        if (agreeButtonDrawable != null) {
            viewBinding.cbProtocol.setBackgroundDrawable(agreeButtonDrawable)
        }
        // The brackets are part of the searched strings, so each span covers the title plus both
        // brackets; a four-character title yields a six-character span.
        val privacyPolicy = "《" + getString(R.string.str_privacy_policy)+"》"
        val userProtocol = "《" + getString(R.string.str_user_protocol)+"》"
        val tips = getString(R.string.str_login_protocol, privacyPolicy, userProtocol)
        val spannableString = SpannableString(tips)
        // indexOf gives -1 when the formatted str_login_protocol text does not contain the title
        // verbatim, and setSpan then throws, so the format must embed both arguments unchanged.
        val privacyPolicyStart = tips.indexOf(privacyPolicy)
        val userProtocolStart = tips.indexOf(userProtocol)
        val userPrivacy = PrivacyLinkSpan(this, linkSpanColor)
        val userProtocol1 = ColoredClickSpan(linkSpanColor, 0, this)
        spannableString.setSpan(userPrivacy, privacyPolicyStart, privacyPolicyStart + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(userProtocol1, userProtocolStart, userProtocolStart + userProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the selection tint shown while a link span is pressed.
        viewBinding.tvLoginBottomInfo.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        viewBinding.tvLoginBottomInfo.text = spannableString
        viewBinding.tvLoginBottomInfo.movementMethod = LinkMovementMethod.getInstance() // 否则点击无效

        loginLogo?.let {
            viewBinding.ivAppLaunch.setImageDrawable(loginLogo)
        }
        viewBinding.back.setOnClickListener(DelegatingClickListener(this, 1))
        viewBinding.tvLoginBottomInfo.setOnClickListener(ClickHandler(this, 3))
        viewBinding.flAliLogin.setOnClickListener(ActionClickListener(this, 1))
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
    }
    companion object {
        const val INITIAL_VALUE = 0
    }

}
