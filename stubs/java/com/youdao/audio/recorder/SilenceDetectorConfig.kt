// Stand-in for the silence detector settings of the Youdao audio SDK (com.youdao.audio); no registry serves that SDK.
package com.youdao.audio.recorder

class SilenceDetectorConfig private constructor() {
    companion object {
        @JvmField
        val NO_SILENCE_CONFIG = SilenceDetectorConfig()
    }
}
