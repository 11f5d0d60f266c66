// Stand-in for the phone-login SDK's answer (com.callaren.phonelogin.data), which no registry serves.
package com.callaren.phonelogin.data

class OneKeyLoginResultBean {
    class Message {
        var code: Int = 0
        var messageInfo: String? = null
    }

    var message: Message? = null
}
