package mediapicker

/** Asked before an item is added to the selection; true keeps it from being added. */
interface MediaInterceptor {
    fun intercept(): Boolean
}
