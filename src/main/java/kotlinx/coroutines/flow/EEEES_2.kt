package kotlinx.coroutines.flow

/** The app's settable state flow, named so Java code can hold it; s and post set its value. */
class EEEES_2<T>(initial: T) {
    val flow = MutableStateFlow(initial)

    fun s(value: T) {
        flow.value = value
    }

    fun post(value: T) {
        flow.value = value
    }
}

/** The read-only view of an EEEES_2. */
class SSEE_2<T>(source: EEEES_2<T>) {
    val flow: StateFlow<T> = source.flow.asStateFlow()
}
