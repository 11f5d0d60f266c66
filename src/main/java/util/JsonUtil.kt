package util

import com.google.gson.Gson

object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun bean2Json(bean: Any?): String = gson.toJson(bean)

    /** Null for blank or malformed text. */
    @JvmStatic
    fun <T> json2Bean(json: String?, type: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
