package coroutine

import kotlinx.coroutines.CoroutineScope

typealias WorkScope = CoroutineScope
