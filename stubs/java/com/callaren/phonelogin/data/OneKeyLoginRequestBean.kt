// Stand-in for the phone-login SDK's request body (com.callaren.phonelogin.data), which no registry serves.
package com.callaren.phonelogin.data

class OneKeyLoginRequestBean {
    var phoneNumber: String = ""
}
