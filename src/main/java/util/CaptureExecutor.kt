package util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The thread that saves captured photos. */
object CaptureExecutor {
    val executor: Executor = Executors.newSingleThreadExecutor()
}
