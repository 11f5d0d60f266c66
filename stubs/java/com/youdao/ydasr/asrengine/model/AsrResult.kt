// Stand-in for a result of the Youdao streaming ASR SDK (com.youdao.ydasr); no registry serves that SDK.
// result.context is the heard sentence, result.tranContent its translation.
package com.youdao.ydasr.asrengine.model

class AsrResult(val result: Result) {
    class Result(val context: String, val tranContent: String)
}
