package util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson = Gson()

    fun bean2Json(bean: Any?): String = gson.toJson(bean)

    fun toJson2(bean: Any?): String = gson.toJson(bean)

    /**
     * Null when the text is not JSON of that type.
     */
    /** Null when the text is not JSON of the token's type. */
    fun <T> fromJsonWithToken(json: String?, token: TypeToken<T>): T? {
        return try {
            gson.fromJson(json, token.type)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> fromJson2(json: String?, type: Class<T>): T? {
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
