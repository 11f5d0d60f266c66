// Stand-in for the Youdao OCR translation SDK (com.youdao.sdk.ydonlinetranslate), which no registry serves.
package com.youdao.sdk.ydonlinetranslate

import android.graphics.Rect

/** The result of one OCR translation of a photo: its text lines, each with its box, text and translation. */
class OCRTranslateResult(val from: String, val to: String, val resRegions: List<Region>) {
    class Region(val boundingBox: Rect, val context: String, val tranContent: String)
}
