package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.SS_2

object CoroutineScopes {
    /** A scope whose children fail alone, on the default dispatcher. */
    @JvmStatic
    fun createDefaultScope(): SS_2 = SS_2(SupervisorJob() + Dispatchers.Default)
}
