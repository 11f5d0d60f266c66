// Stand-in for the pay SDK's login listener (com.tools.pay.LoginListener), which no registry serves.
package com.tools.pay

import com.tools.pay.entity.User

interface LoginListener {
    fun onStart()

    fun onSuccess(user: User?)

    fun onError(code: Int, messageInfo: String, message: String)
}
