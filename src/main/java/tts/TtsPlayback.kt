package tts

interface TtsPlayback {
    interface PlayCallback {
        fun onStart()
        fun onDone()
    }
}
