// Stand-in for the Youdao translation SDK's error codes (com.youdao.sdk.ydtranslate), which no registry serves.
package com.youdao.sdk.ydtranslate

enum class TranslateErrorCode(val code: String, val message: String) {
    INPUT_PARAM_ILLEGAL("101", "input param illegal"),
    UNSUPPORTED_LANGUAGE_TYPE("102", "unsupported language type"),
    OCR_RECOGNIZE_ERROR("3001", "ocr recognize error"),
    HTTP_REQUEST_ERROR("20001", "http request error");

    companion object {
        fun of(code: String): TranslateErrorCode = values().firstOrNull { it.code == code } ?: OCR_RECOGNIZE_ERROR
    }
}
