package events

/** Marks an event handler; EventBus finds handlers by this annotation. */
typealias EventSubscribe = org.greenrobot.eventbus.Subscribe
