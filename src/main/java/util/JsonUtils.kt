package util

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun bean2Json(bean: Any?): String = gson.toJson(bean)

    /**
     * Null when the text is not JSON of that type.
     */
    fun <T> fromJson2(json: String?, type: Class<T>): T? {
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
