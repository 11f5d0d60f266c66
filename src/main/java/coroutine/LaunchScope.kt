package coroutine

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
