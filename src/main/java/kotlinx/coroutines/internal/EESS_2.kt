package kotlinx.coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's holder of the main-thread dispatcher. */
object EESS_2 {
    @JvmField
    val S: CoroutineDispatcher = Dispatchers.Main
}
