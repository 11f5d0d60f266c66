// Stand-in for the Youdao OCR translation SDK's request (com.youdao.sdk.ydonlinetranslate), which no registry serves.
// Like the SDK it sends the photo (base64) to its server: here the stand-in server's /ocrtransapi
// (stubs/translate-server/ocr_part.py) at the system property translator.api.base.
package com.youdao.sdk.ydonlinetranslate

import android.graphics.Rect
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class OcrTranslate(private val from: String, private val to: String) {

    interface OcrTranslateListener {
        fun onResult(result: OCRTranslateResult, input: String, requestId: String)
        fun onError(error: TranslateErrorCode, requestId: String)
    }

    /** Blocks until the server answers, then tells the listener on the calling thread. */
    fun lookup(base64: String, requestId: String, listener: OcrTranslateListener) {
        val answer = try {
            val base = System.getProperty("translator.api.base", "http://api.service.example/")
            val connection = URL(base + "ocrtransapi").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use {
                it.write(JSONObject().put("q", base64).put("from", from).put("to", to).toString().toByteArray())
            }
            JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
        } catch (e: Exception) {
            return listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, requestId)
        }
        val code = answer.optString("errorCode")
        if (code != "0") return listener.onError(TranslateErrorCode.of(code), requestId)
        val regions = answer.getJSONArray("resRegions")
        val list = (0 until regions.length()).map { i ->
            val region = regions.getJSONObject(i)
            val (x, y, w, h) = region.getString("boundingBox").split(",").map { it.toInt() }
            OCRTranslateResult.Region(Rect(x, y, x + w, y + h), region.getString("context"), region.getString("tranContent"))
        }
        listener.onResult(OCRTranslateResult(answer.getString("lanFrom"), answer.getString("lanTo"), list), base64, requestId)
    }
}
