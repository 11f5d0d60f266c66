// Stand-in for the pay SDK's set-up (com.base.subscribe.SubInitManager), which no registry serves.
// The host gives its subscribe theme (the SubscribeTheme attributes its pay pages read) at set-up;
// paying does not ask for a login first unless a test turns that on.
package com.base.subscribe

object SubInitManager {
    class SubConfig(val themeRes: Int = 0)

    var subConfig = SubConfig()
        private set

    /** The host's set-up: its subscribe theme. */
    fun init(config: SubConfig) {
        subConfig = config
    }

    /** The app's init hooks (anti-fraud); none is registered here. */
    var initListener: InitListener? = null

    private var forceLoginPay = false

    /** For tests: the server switch that makes paying ask for a login first. */
    fun setForceLoginPay(force: Boolean) {
        forceLoginPay = force
    }

    fun isForceLoginPay(): Boolean = forceLoginPay
}
