// Stand-in for the callback interface of the streaming speech-translation SDK (Youdao-like) that the
// simultaneous interpretation screen uses; no registry serves that SDK.
package asr

interface AsrListener {
    fun onListening() {}

    fun onResult(src: String?, dst: String?, speechIsOver: Boolean)

    fun onError(s: String?, str: String?)

    fun onAsrStart()

    fun onAsrStop()

    fun onSilence() {}
}
