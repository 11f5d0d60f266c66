package VallaNex

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Background threads shared by the app; ioExecutor does file work such as writing photos. */
object AppExecutors {
    val ioExecutor: Executor = Executors.newCachedThreadPool()
}
