package com.fenmero.rankedin.common.platform.youtube.activity

import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The YouTube Data API's upload host, for the pictures set on a broadcast's video. Built once, on
 * first access of instance.
 */
class YoutubeLiveUploadApiService private constructor() {

    interface YoutubeUploadApi {

        // Sets the picture of the video with this id (a broadcast's id is its video's id)
        @Multipart
        @POST("thumbnails/set")
        suspend fun setThumbnail(
            @Header("Authorization") authorization: String,
            @Query("videoId") videoId: String,
            @Part media: MultipartBody.Part
        ): YoutubeLiveApiService.ThumbnailSetResponse
    }

    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val uploadApi: YoutubeUploadApi = Retrofit.Builder()
        .baseUrl(System.getProperty("youtube.uploadUrl", "https://www.googleapis.com/upload/youtube/v3/"))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(YoutubeUploadApi::class.java)

    fun getUploadApi(): YoutubeUploadApi = uploadApi

    companion object {
        val instance: YoutubeLiveUploadApiService by lazy { YoutubeLiveUploadApiService() }
    }
}
