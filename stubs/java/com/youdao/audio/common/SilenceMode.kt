// Stand-in for the silence modes of the Youdao audio SDK (com.youdao.audio); no registry serves that SDK.
package com.youdao.audio.common

enum class SilenceMode {
    SILENCE_MODE_WITHOUT_SILENCE_FRAME,
}
