package converter

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Plain-text bodies: String is sent and read as it is; other types are left to the next factory.
 */
class DefaultConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java) return null
        return Converter<ResponseBody, String> { body -> body.use { it.string() } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type != String::class.java) return null
        return Converter<String, RequestBody> { value -> value.toRequestBody(TEXT) }
    }

    companion object {
        private val TEXT = "text/plain; charset=UTF-8".toMediaType()
    }
}
