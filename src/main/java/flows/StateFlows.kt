package flows

import kotlinx.coroutines.flow.EEEES_2

object StateFlows {
    @JvmStatic
    fun <T> mutable(initial: T): EEEES_2<T> = EEEES_2(initial)
}
