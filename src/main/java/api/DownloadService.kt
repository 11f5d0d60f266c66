package api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    /** The file at an absolute url, streamed rather than read into memory. */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
