/*
 * A settings screen: initView restores saved playback speed, auto-play, recommendation and
 * notification switches from preference stores onto the bound views, attaches click, scroll and
 * progress listeners, and starts coroutine blocks in lifecycleScope. refreshUserInfo fills avatar,
 * nickname and membership text from the local session, and updateVipStatus sets the VIP icon,
 * status text, banner and button. Turning the notification switch on passes through
 * toggleNotification, which may show a dialog, then stores the state through
 * setNotificationEnabled. The wasVip field carries the VIP status between onResume calls.
 */
package app.home

import listener.CancelClickListener
import listener.TypedClickListener
import util.DateFormatter
import util.ImageLoader
import util.LifecycleRepeater
import util.ViewListeners
import PRINETRA.BaseBindingActivity
import DORRITOR.ContactUsLoader
import databinding.UserCenterBinding
import TALLATEC.AppConfigPrefs
import TALLATEC.AudioSettingPrefs
import dialog.LoadingDialog
import GARBEVAN.MessageDialogFragment
import app.voice.chat.ItemActionClickListener
import session.UserSession
import ESEs.DispatchClickListener
import ESSs.PermissionInsetsListener
import S.SwitchClickListener
import app.ui.ClickDispatcher
import SEsS.ClickDispatcher as AccountClickDispatcher
import app.widget.ActionClickListener
import widget.OaidTask
import usercenter.ActivityClickListener
import usercenter.ActivityHoldListener
import usercenter.ActivityLabelBlock
import usercenter.ActivityTapListener
import usercenter.ActivityTouchListener
import renbeZo.FlowScopeConfigurator
import usercenter.HostActionBlock
import usercenter.HostClickListener
import usercenter.HostLaunchBlock
import usercenter.HostStateBlock
import usercenter.ProgressChangeListener
import renbeZo.ScrollAlphaListener
import renbeZo.StartSettingsOnClick
import coroutine.CoroutineLauncher
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.tools.pay.PayPush
import com.renravex.translator.R

/**
 * Every view access goes through binding?., so a call made while binding is null changes nothing
 * and throws nothing.
 */
class UserCenterActivity : BaseBindingActivity<UserCenterBinding>(R.layout.user_center) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var notificationOpen = false
    var autoPlayEnabled = false
    var lastText: String? = null
    var cachedText: String? = null
    var cachedFlag = false

    private val loadingDialog by lazy { LoadingDialog(this, false) }
    val playbackConfig = ContactUsLoader()
    /**
     * Taken once when the activity object is created; onResume compares it with the current
     * session to detect a non-VIP to VIP change.
     */
    var wasVip = UserSession.isVip()
    var returnedFromSettings = false

    fun logTag() = getClassName()

    override fun initView() {

        binding?.contentRoot?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(
                root,
                PermissionInsetsListener(this, root, 3)
            )
        }
        // Falls back to 1f when no speed has been stored; the stored value is passed to setSpeed
        // as read, with no clamping to the 0.5–2.0 range set below.
        val currentRate = AudioSettingPrefs.getInstance().getPreferences().getFloat("key_play_speed", 1f)
        // 倍速滑杆配置
        binding?.headerView?.configBuilder?.apply {
            setSpeedRange(0.5f, 2.0f)
            setSpeed(currentRate)
            setThumbVisible(true)
            setTrackHeight(OaidTask.dp(4))
            setThumbRadius(OaidTask.dp(12))
            setCornerRadius(OaidTask.dp(12))
            setRoundedEnds(true)
            setBorderColor(ContextCompat.getColor(this@UserCenterActivity, R.color.DD00000000))
            val sschoolColorValue =
                ContextCompat.getColor(this@UserCenterActivity, R.color.SCHOOL_COLOR_VM)
            setStartColor(sschoolColorValue)
            setAccentColor(sschoolColorValue)
            setEndColor(sschoolColorValue)
            setTickColor(sschoolColorValue)
            // This call comes after the shared color was set as accent, so D24 is the last accent
            // value set before build().
            setAccentColor(ContextCompat.getColor(this@UserCenterActivity, R.color.D24))
            setStepCount(6)
            setTickVisible(true)
            setLabelVisible(true)
            build()
            // Launched inside the apply block after build(), in lifecycleScope, so the block is
            // cancelled when the activity's lifecycle is destroyed.
            CoroutineLauncher.launch(
                lifecycleScope,
                null,
                0,
                HostLaunchBlock(this@UserCenterActivity, null),
                3
            )
        }

        // Missing keys give defaults: auto-play off here, recommendation on and notifications off
        // below, so a first run shows only the recommendation switch selected.
        binding?.autoPlayView?.apply {
            isSelected = AudioSettingPrefs.getInstance().getBoolean("key_is_auto_play", false)
        }

        binding?.recommendView?.apply {
            isSelected = AppConfigPrefs.getInstance().getBoolean("key_personalized_recommend", true)
        }

        binding?.bgImage?.let {
            Glide.with(it)
                .load(R.drawable.bg_user_center)
                .into(it)
        }


        binding?.recommendView?.apply {
            isSelected = AppConfigPrefs.getInstance().getBoolean("key_personalized_recommend", true)
        }

        // Reflects the stored preference, not the system permission; the two are compared only
        // when the user switches this on in toggleNotification.
        binding?.notificationView?.apply {
            isSelected = AppConfigPrefs.getInstance().getBoolean("key_is_notification_open", false)
        }

        binding?.autoPlayView?.setOnClickListener(ClickDispatcher(this@UserCenterActivity, 5))
        binding?.notificationView?.apply {
            setOnClickListener(
                ItemActionClickListener(
                    this@apply,
                    this@UserCenterActivity,
                    2
                )
            )
        }
        binding?.recommendView?.setOnClickListener(SwitchClickListener(this@UserCenterActivity, 7))

        binding?.backButton?.let {
            ViewListeners.attach(
                it,
                ActivityClickListener(this@UserCenterActivity)
            )
        }
        binding?.feedbackView?.setOnClickListener(
            ActionClickListener(
                this@UserCenterActivity,
                8
            )
        )
        binding?.aboutView?.setOnClickListener(TypedClickListener(this@UserCenterActivity, 5))
        // Avatar and nickname get dispatchers of the same type with the same argument, so a tap on
        // either is handled the same way.
        binding?.avatarView?.setOnClickListener(AccountClickDispatcher(this, 5))
        binding?.nicknameView?.setOnClickListener(AccountClickDispatcher(this, 5))
        binding?.helpLayout?.let { ViewListeners.attach(it, ActivityTapListener(this)) }

        binding?.settingsLayout?.let { ViewListeners.attach(it, ActivityHoldListener(this)) }
        binding?.headerView?.setOnProgressChangedListener(ProgressChangeListener())
        binding?.shareButton?.let { ViewListeners.attach(it, ActivityTouchListener(this)) }
        binding?.logoutLayout?.let { ViewListeners.attach(it, HostClickListener(this)) }
        binding?.startSettingsLayout?.let {
            ViewListeners.attach(
                it,
                StartSettingsOnClick(this)
            )
        }
        binding?.let {
            binding?.scrollView?.setOnScrollChangeListener(ScrollAlphaListener(this))
        }
        // Both blocks are handed to LifecycleRepeater with RESUMED as the target state, unlike the
        // two launches below.
        LifecycleRepeater.repeatOn(lifecycleScope, this, Lifecycle.State.RESUMED, HostActionBlock(this))
        LifecycleRepeater.repeatOn(lifecycleScope, this, Lifecycle.State.RESUMED, FlowScopeConfigurator(this))
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            0,
            ActivityLabelBlock(this, null),
            3
        )
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            0,
            HostStateBlock(this, null),
            3
        )

    }

    /**
     * Reads the local user info once and derives every field from it. The avatar falls back to
     * avatar_default when the info or its avatar is null, and the same drawable is the error
     * image. A blank nickname shows one of two strings chosen by login state.
     */
    fun refreshUserInfo() {
        val userInfo = UserSession.getLocalUserInfo()


        binding?.avatarView?.let {
            ImageLoader.loadImageWithError(
                it,
                userInfo?.avatar ?: R.drawable.avatar_default,
                R.drawable.avatar_default
            )
        }
        if (userInfo != null) {
            if (userInfo.nickName.isBlank()) {
                if (UserSession.isLoggedIn()) {
                    binding?.nicknameView?.setText(getText(R.string.ID_1492936876705867942))
                } else {
                    binding?.nicknameView?.setText(getText(R.string.ID_5017466125441524945))
                }

            } else {
                binding?.nicknameView?.setText(userInfo.nickName)
            }
            binding?.personInfoView?.apply {
                // VIP: the info view is shown, with expiry text only for a positive timestamp.
                // Non-VIP: hidden when logged in, shown with the default text when logged out.
                if (userInfo.isVip) {
                    visibility = View.VISIBLE
                    val expire = userInfo.vipExpireTimeTimestamp
                    // A zero or negative timestamp leaves whatever text the view already had.
                    if (expire > 0L) {
                        text = getString(
                            R.string.ID_5634707463949043732,
                            DateFormatter.formatWithPattern(expire, "yyyy-MM-dd")
                        )
                    }
                } else {
                    visibility =
                        if (UserSession.isLoggedIn()) View.GONE else View.VISIBLE
                    text = getString(R.string.ID_6297102783361607341)
                }
            }
        } else {
            // With no local user info, the view always shows the default text.
            binding?.personInfoView?.apply {
                text = getString(R.string.ID_6297102783361607341)
                visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        // Only a change to VIP passes: wasVip false and now true hides topBanner and stores true,
        // and later resumes then find both equal. A change from VIP to non-VIP fails the second
        // test, so wasVip stays true and the banner is not shown again here.
        if (wasVip != UserSession.isVip() && UserSession.isVip()) {
            wasVip = UserSession.isVip()
            binding?.topBanner?.visibility = View.GONE
        }
        super.onResume()
    }

    /**
     * The isVip argument only sets the icon; status text, banner and button read
     * UserSession.isVip() directly, so they follow the session even when the argument differs.
     */
    fun updateVipStatus(isVip: Boolean) {
        binding?.vipIconView?.visibility = if (isVip) View.VISIBLE else View.GONE
        if (isVip) {
            binding?.feedbackView?.visibility = View.VISIBLE
        } else {
            binding?.feedbackView?.visibility = View.VISIBLE
        }
        if (UserSession.isVip()) {
            val expire = UserManager.vipExpireTimeTimestamp()
            // -1 and positive timestamps pick different strings; 0 or any other negative value
            // leaves the status text unchanged.
            if (expire == -1L) {
                binding?.vipStatusView?.text = getString(R.string.ID_5549610399081625861)
            } else if (expire > 0L) {
                binding?.vipStatusView?.text = getString(R.string.ID_2444239619480220459)
            }
            binding?.vipBanner?.visibility = View.GONE
            binding?.vipButton?.text = getString(R.string.ID_5726979574144501704)
        } else {
            binding?.vipButton?.text = getString(R.string.ID_7748593096444671420)
            binding?.vipStatusView?.text = getString(R.string.ID_5958033607706106990)
            binding?.vipBanner?.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the field, the view, the push switch and the stored preference in step, in that order,
     * for each call.
     */
    fun setNotificationEnabled(enabled: Boolean) {
        notificationOpen = enabled
        binding?.notificationView?.isSelected = enabled
        PayPush.setNotificationSwitch(enabled)
        AppConfigPrefs.getInstance().putBoolean("key_is_notification_open", enabled)
    }

    fun toggleNotification(switchOn: Boolean) {
        // The dialog appears only when turning on while the system reports notifications disabled;
        // turning off never shows it.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && switchOn) {
            val dialog = MessageDialogFragment().apply {
                setTitle(this@UserCenterActivity.getString(R.string.ID_1135233114487314718))
                cancelText = this@UserCenterActivity.getString(R.string.ID_5082364166356224226)
                // Text reaches the view only if it already exists; it is also kept in cancelText,
                // and the same applies to the confirm pair below.
                cancelView?.setText(cancelText)
                confirmText = this@UserCenterActivity.getString(R.string.ID_5634604506885277813)
                confirmView?.setText(confirmText)
                confirmListener = DispatchClickListener(this@UserCenterActivity, 10)
                cancelListener = CancelClickListener(this@UserCenterActivity, 8)
            }
            dialog.showIn(this)

        }
        // Runs right after showIn returns, without waiting for either dialog listener, so the
        // switch is stored as on even while the system setting stays off.
        setNotificationEnabled(switchOn)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
