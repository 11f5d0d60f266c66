package util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ConvertUtils {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, type: TypeToken<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, type.type)
}
