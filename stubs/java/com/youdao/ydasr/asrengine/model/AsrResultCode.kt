// Stand-in for an error of the Youdao streaming ASR SDK (com.youdao.ydasr); no registry serves that SDK.
package com.youdao.ydasr.asrengine.model

class AsrResultCode(val code: String, val des: String)
