package events

import org.greenrobot.eventbus.EventBus

/** The app's event bus: EventBus's default instance. */
object EventBusHelper {
    fun getInstance(): EventBus = EventBus.getDefault()
}
