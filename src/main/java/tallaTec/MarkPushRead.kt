package tallaTec

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage

// Suspend action that marks the given message as read and returns the result
fun markPushRead(item: PushMessage) = suspend {
    // Runs only when the returned suspend function is invoked.
    PayPush.markRead(item.id)
}
