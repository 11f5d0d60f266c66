// Stand-in for the pay SDK's user bean (com.base.subscribe.bean.UserInfo), which no registry serves.
package com.base.subscribe.bean

data class UserInfo(
    val openId: String = "",
    val isVip: Boolean = false,
    val isForeverVip: Boolean = false,
)
