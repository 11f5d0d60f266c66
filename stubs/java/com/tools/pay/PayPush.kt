// Stand-in for the pay SDK's push centre (com.tools.pay.PayPush), which no registry serves.
// No server pushes to it: it holds in memory the messages put into it (none at start), pages them
// newest first and marks them read.
package com.tools.pay

import com.tools.pay.entity.PushMessage

object PayPush {
    private val messages = ArrayList<PushMessage>()

    var notificationSwitch = true
        private set

    /** Takes in a pushed message, as the SDK does when one arrives; a known id is replaced. */
    @Synchronized
    fun receive(message: PushMessage) {
        messages.removeAll { it.id == message.id }
        messages.add(message.copy())
    }

    /** Page [page] (from 1) of the messages, newest first; copies, as parsed from an answer. */
    @Synchronized
    fun getMessages(page: Int, pageSize: Int): List<PushMessage> {
        return messages.sortedByDescending { it.time }
            .drop((page - 1) * pageSize)
            .take(pageSize)
            .map { it.copy() }
    }

    /** Marks the message read; false when no unread message has this id. */
    @Synchronized
    fun markRead(id: Long): Boolean {
        val message = messages.firstOrNull { it.id == id && !it.isRead } ?: return false
        message.isRead = true
        return true
    }

    fun setNotificationSwitch(enabled: Boolean) {
        notificationSwitch = enabled
    }

    @Synchronized
    fun clear() {
        messages.clear()
    }
}
