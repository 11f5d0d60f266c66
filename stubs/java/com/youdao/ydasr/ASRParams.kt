// Stand-in for the session settings of the Youdao streaming ASR SDK (com.youdao.ydasr); no registry serves that SDK.
// The stand-in recogniser has no server to connect to, so the pattern and timeouts are taken and not used.
package com.youdao.ydasr

class ASRParams private constructor() {
    class Builder {
        fun transPattern(pattern: String) = this

        fun timeoutStart(millis: Int) = this

        fun timeoutEnd(millis: Int) = this

        fun sentenceTimeout(millis: Int) = this

        fun connectTimeout(millis: Int) = this

        fun isWaitServerDisconnect(wait: Boolean) = this

        fun build() = ASRParams()
    }
}
