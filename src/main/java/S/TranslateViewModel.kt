package S

import kotlinx.coroutines.flow.MutableStateFlow

typealias TranslateViewModel = voice.VoiceTranslateViewModel

/** Sets the records loaded (LoadAllRecordsCoroutine). */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
