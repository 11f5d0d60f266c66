// Stand-in for the pay SDK's signed-in user (com.tools.pay.entity.User), which no registry serves.
package com.tools.pay.entity

data class User(
    val openId: String = "",
    val isVip: Boolean = false,
)
