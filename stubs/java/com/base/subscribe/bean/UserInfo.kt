// Stand-in for the pay SDK's user bean (com.base.subscribe.bean.UserInfo), which no registry serves.
package com.base.subscribe.bean

data class UserInfo(
    val openId: String = "",
    val isVip: Boolean = false,
    val isForeverVip: Boolean = false,
    val nickName: String = "",
    /** Avatar url; null when the account has none. */
    val avatar: String? = null,
    /** VIP expiry in epoch milliseconds; -1 for a lifetime VIP, 0 when unknown. */
    val vipExpireTimeTimestamp: Long = 0L,
)
