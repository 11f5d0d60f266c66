// Stand-in for the Youdao OCR translation SDK (com.youdao.sdk.ydonlinetranslate), which no registry serves.
package com.youdao.sdk.ydonlinetranslate

/** The result of one OCR translation of a photo. */
class OCRTranslateResult
