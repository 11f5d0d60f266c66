// Stand-in for the pay SDK's push message bean (com.tools.pay.entity.PushMessage), which no registry serves.
package com.tools.pay.entity

data class PushMessage(
    val id: Long,
    val title: String,
    val content: String,
    /** When the message was pushed, in epoch milliseconds. */
    val time: Long,
    var isRead: Boolean = false,
)
