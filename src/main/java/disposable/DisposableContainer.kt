package disposable

/** Holds the subscriptions a view makes to its events. */
class DisposableContainer
