// Stand-in for the pay SDK's UserManager (com.base.subscribe), which no registry serves.
// Sign-in is not rebuilt: nobody is logged in and nobody is VIP unless a test sets a user.
package com.base.subscribe

import com.base.subscribe.bean.UserInfo
import com.tools.pay.entity.User

object UserManager {
    private var localUser: UserInfo? = null

    /** For tests only: the user the SDK would have after a sign-in. */
    fun setLocalUserInfo(user: UserInfo?) {
        localUser = user
    }

    fun getLocalUserInfo(): UserInfo? = localUser

    suspend fun queryUser(): UserInfo? = localUser

    fun isLogin(): Boolean = localUser != null

    fun isVip(): Boolean = localUser?.isVip == true

    fun isForeverVip(): Boolean = localUser?.isForeverVip == true

    fun vipExpireTimeTimestamp(): Long = localUser?.vipExpireTimeTimestamp ?: 0L

    /** The SDK refreshes the user from its server; the stand-in answers with the local user. */
    fun fetchUserInfo(callback: (UserInfo?) -> Unit) {
        callback(localUser)
    }

    /** Keeps the user a sign-in gave as the local user info, then answers with it. */
    fun updateUserInfo(user: User?, callback: (UserInfo?) -> Unit) {
        localUser = user?.let { UserInfo(openId = it.openId, isVip = it.isVip) }
        callback(localUser)
    }

    /** Signs out: the local user is dropped; true once nobody is signed in. */
    fun logout(): Boolean {
        localUser = null
        return true
    }
}
