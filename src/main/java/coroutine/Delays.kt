package coroutine

/** Suspending waits, by the name the pay pages call them. */
object Delays {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
