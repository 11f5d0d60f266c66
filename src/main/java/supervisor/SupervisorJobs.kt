package supervisor

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Jobs whose children fail alone. */
object SupervisorJobs {
    fun create(): CompletableJob = SupervisorJob()
}
