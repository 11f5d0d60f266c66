package bus

import org.greenrobot.eventbus.EventBus

/** The app's event bus: the default EventBus, which screens register with. */
object MessageBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
