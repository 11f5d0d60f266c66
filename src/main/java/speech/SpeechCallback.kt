package speech

/** The recogniser's callback is the speech SDK listener the simultaneous page implements (same members). */
typealias SpeechCallback = asr.AsrListener
