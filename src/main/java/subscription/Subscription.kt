package subscription

/** A running binding that ends by receiving an error (null ends it without one). */
interface Subscription {
    fun error(throwable: Throwable?)
}
