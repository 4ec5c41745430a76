/*
 * Wraps the YouTube Data API's live-streaming, channel and video endpoints in one Retrofit client,
 * together with the Gson models for their request and response bodies. A shared OkHttp client sets
 * a fixed browser User-Agent on every request, logs headers with Authorization redacted, and
 * applies 30-second connect, read and write timeouts. Retrofit is built on that client, with a
 * base URL that the youtube.apiUrl system property can override. Callers obtain the single
 * YoutubeLiveService proxy through getLiveService() and supply the Authorization value on every
 * call. Binding needs the ids returned by the broadcast and stream create calls, so those two
 * calls come first.
 */
package com.fenmero.rankedin.common.platform.youtube.activity

import com.google.gson.annotations.SerializedName
import com.fenmero.rankedin.model.platform.youtube.LiveBroadcast
import com.fenmero.rankedin.model.platform.youtube.Video
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The properties below are initialised once, on first access, in the order they are written. Each
 * one uses the one before it, so httpClient must stay above retrofit, and retrofit above
 * liveService.
 */
object YoutubeLiveApiService {

    /**
     * Returns the object itself, so instance and YoutubeLiveApiService are the same reference.
     */
    val instance: YoutubeLiveApiService get() = this

    // Custom interceptor to add User-Agent header
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val originalRequest = chain.request()
            // header() replaces any User-Agent already on the request instead of adding a second
            // one.
            val requestWithUserAgent = originalRequest.newBuilder()
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.0.0 Safari/537.36")
                .build()
            // The rewritten request, not the original, is passed down the rest of the chain.
            chain.proceed(requestWithUserAgent)
        }
        .addInterceptor(HttpLoggingInterceptor().apply {
            // The logging interceptor is added after the User-Agent interceptor, so the request it
            // logs already carries the replaced header.
            setLevel(HttpLoggingInterceptor.Level.HEADERS)
            // HEADERS level logs request and response lines and headers, but no bodies. Redacting
            // Authorization keeps the bearer token out of the log.
            redactHeader("Authorization")
        })
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * The base URL is read once, when the object is initialised. Retrofit rejects a base URL that
     * does not end in "/", so an override must keep the trailing slash. Relative paths resolve
     * under it: "liveBroadcasts/bind" becomes .../youtube/v3/liveBroadcasts/bind.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("youtube.apiUrl", "https://www.googleapis.com/youtube/v3/"))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    // Created once and shared by all callers
    private val liveService: YoutubeLiveService = retrofit.create(YoutubeLiveService::class.java)

    /**
     * Every method is a suspend function, so it must be called from a coroutine. For methods that
     * declare a return type, Retrofit throws HttpException on a non-2xx status instead of
     * returning a body. The authorization argument is sent unchanged as the header value, so the
     * caller includes the whole value.
     */
    interface YoutubeLiveService {

        // Create a new broadcast
        @POST("liveBroadcasts")
        suspend fun createLiveBroadcast(
            @Header("Authorization") authorization: String,
            @Body body: CreateLiveBroadcastBody,
            @Query("part") part: String = "snippet,contentDetails,status"
        ): CreateLiveBroadcastResponse

        // Create a new live stream (or stream)
        @POST("liveStreams")
        suspend fun createLiveStream(
            @Header("Authorization") authorization: String,
            @Body body: CreateLiveStreamBody,
            @Query("part") part: String = "snippet,cdn"
        ): CreateLiveStreamResponse

        // Bind the broadcast to the live stream
        @POST("liveBroadcasts/bind")
        suspend fun bindBroadcast(
            @Header("Authorization") authorization: String,
            @Query("id") broadcastId: String,
            @Query("streamId") streamId: String,
            @Query("part") part: String = "id,contentDetails"
        ): CreateLiveStreamResponse

        // List live broadcasts
        @GET("liveBroadcasts")
        suspend fun listLiveBroadcasts(
            @Header("Authorization", ) authorization: String,
            @Query("part") part: String,
            @Query("id") id: String? // Optional query parameter for broadcast ID
        ): LiveBroadcastListResponse

        // List live stream
        @GET("liveStreams")
        suspend fun listLiveStreams(
            @Header("Authorization", ) authorization: String,
            @Query("part") part: String,
            @Query("id") id: String? // Optional query parameter for stream ID
        ): LiveStreamListResponse

        // Returns Unit, so success yields nothing and any response body is discarded. hasBody =
        // false sends the DELETE without a body.
        @HTTP(method = "DELETE", path = "liveBroadcasts", hasBody = false)
        suspend fun deleteLiveBroadcast(
            @Header("Authorization") authorization: String,
            @Query("id") broadcastId: String
        )

        // List channels
        @GET("channels")
        suspend fun listChannels(
            @Header("Authorization", ) authorization: String,
            @Query("part") part: String,
            @Query("mine") mine: Boolean
        ): ChannelListResponse

        // liveBroadcast follows the defaulted part, so it must be passed by name unless part is given
        // too. part lists which sections of the body are sent for the update.
        @PUT("liveBroadcasts")
        suspend fun updateLiveBroadcast(
            @Header("Authorization") auth: String,
            @Query("part") part: String = "id,snippet,status,contentDetails",
            @Body liveBroadcast: LiveBroadcast
        ): LiveBroadcast

        // part has a default but comes before id, so callers must pass id by name to
        // keep that default.
        @GET("videos")
        suspend fun listVideos(
            @Header("Authorization") auth: String,
            @Query("part") part: String = "id,contentDetails,status,snippet",
            @Query("id") id: String
        ): VideoListResponse

        // As with updateLiveBroadcast, the defaulted part comes before the body, so video must be
        // passed by name to keep that default.
        @PUT("videos")
        suspend fun updateVideo(
            @Header("Authorization") auth: String,
            @Query("part") part: String = "id,snippet,status",
            @Body video: Video
        ): Video

        // part has no default, and all four parameters are Strings. Swapping broadcastStatus and
        // id by position still compiles, so naming the arguments is the only guard.
        @POST("liveBroadcasts/transition")
        suspend fun transitionLiveBroadcast(
            @Header("Authorization") auth: String,
            @Query("part") part: String,
            @Query("broadcastStatus") broadcastStatus: String,
            @Query("id") id: String
        ): LiveBroadcast
    }

    /**
     * The POST body for createLiveBroadcast, and only snippet must be supplied. With the defaults,
     * the broadcast is created with the monitor stream and auto-start enabled, as public, and not
     * declared as made for kids.
     */
    data class CreateLiveBroadcastBody(
        @SerializedName("snippet") val snippet: Snippet,
        @SerializedName("contentDetails") val contentDetails: ContentDetails = ContentDetails(),
        @SerializedName("status") val status: Status = Status()
    ) {
        /**
         * scheduledStartTime is sent as the exact String given, so the caller is responsible for
         * its format.
         */
        data class Snippet(
            @SerializedName("title") val title: String,
            @SerializedName("scheduledStartTime") val scheduledStartTime: String,
            @SerializedName("description") val description: String,
        )

        data class ContentDetails(
            @SerializedName("monitorStream") val monitorStream: MonitorStream = MonitorStream(),
            @SerializedName("enableAutoStart") val enableAutoStart: Boolean = true
        ) {
            data class MonitorStream(
                @SerializedName("enableMonitorStream") val enableMonitorStream: Boolean = true
            )
        }

        /**
         * privacyStatus is a free String. Any value other than "public" is passed through
         * unchecked.
         */
        data class Status(
            @SerializedName("privacyStatus") val privacyStatus: String = "public",
            @SerializedName("selfDeclaredMadeForKids") val selfDeclaredMadeForKids: Boolean = false
        )
    }

    /**
     * The POST body for createLiveStream. The default Cdn asks for rtmp ingestion at 1080p and
     * 30fps, with no ingestionInfo.
     */
    data class CreateLiveStreamBody(
        @SerializedName("snippet") val snippet: Snippet,
        @SerializedName("cdn") val cdn: Cdn = Cdn()
    ) {
        data class Snippet(
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String
        )
    }

    /**
     * Both fields are nullable because a response can carry either an id or an error.
     */
    data class CreateLiveBroadcastResponse(
        @SerializedName("id") var id: String?,
        @SerializedName("error") var error: YoutubeError?
    )

    /**
     * This is also the declared return type of bindBroadcast, so a bind response exposes only id
     * and error.
     */
    data class CreateLiveStreamResponse(
        @SerializedName("id") var id: String?,
        @SerializedName("error") var error: YoutubeError?
    )

    data class YoutubeErrorResponse(
        @SerializedName("error") var error : YoutubeError
    )


    /**
     * Gson fills fields by reflection and ignores Kotlin nullability. A non-null field such as
     * errors can therefore still be null at runtime if the JSON omits it.
     */
    data class YoutubeError(
        @SerializedName("code") var code : Int,
        @SerializedName("message") var message : String,
        @SerializedName("errors") var errors : List<YoutubeErrorDetail>,
    )

    data class YoutubeErrorDetail(
        @SerializedName("message") var message : String,
        @SerializedName("domain") var domain : String,
        @SerializedName("reason") var reason : String,
        @SerializedName("extendedHelp") var extendedHelp : String?,
        )

    /**
     * items uses the shared LiveBroadcast model, the same type that updateLiveBroadcast sends and
     * returns.
     */
    data class LiveBroadcastListResponse(
        @SerializedName("kind") var kind : String,
        @SerializedName("etag") var etag : String?,
        @SerializedName("nextPageToken") var nextPageToken : String?,
        @SerializedName("prevPageToken") var prevPageToken : String?,
        @SerializedName("pageInfo") var pageInfo : PageInfo?,
        @SerializedName("items") var items : List<LiveBroadcast>
    )

    /**
     * Only kind and items are mapped. Gson skips any other field in the JSON.
     */
    data class LiveStreamListResponse(
        @SerializedName("kind") var kind : String,
        @SerializedName("items") var items : List<LiveStreamResponse>
    )

    /**
     * status is nullable because it is only present when the part argument of listLiveStreams asks
     * for it.
     */
    data class LiveStreamResponse(
        @SerializedName("kind") var kind : String,
        @SerializedName("id") var id : String,
        @SerializedName("cdn") var cdn : Cdn,
        @SerializedName("status") var status : StreamStatus?
    )
    data class StreamStatus(
        @SerializedName("streamStatus") var streamStatus : String,
        @SerializedName("healthStatus") var healthStatus : HealthStatus?
    )
    data class HealthStatus(
        @SerializedName("status") var status : String
    )
    /**
     * Used both for the create body and for parsing responses. The Kotlin defaults apply only when
     * Cdn is built in code, not when Gson creates it from JSON. On responses, ingestionInfo
     * carries the stream name and ingestion address from the server.
     */
    data class Cdn(
        @SerializedName("ingestionType") val ingestionType: String = "rtmp",
        @SerializedName("resolution") val resolution: String = "1080p",
        @SerializedName("frameRate") val frameRate: String = "30fps",
        @SerializedName("ingestionInfo") val ingestionInfo: IngestionInfo? = null
    )
    data class IngestionInfo(
        @SerializedName("streamName") var streamName : String,
        @SerializedName("ingestionAddress") var ingestionAddress : String,
    )

    data class PageInfo(
        @SerializedName("totalResults") var totalResults : Int,
        @SerializedName("resultsPerPage") var resultsPerPage : Int,
    )

    /**
     * items is typed List<Any>, so Gson yields generic maps, lists, strings and doubles rather
     * than typed objects.
     */
    data class ThumbnailSetResponse(
        @SerializedName("kind") var kind : String,
        @SerializedName("etag") var etag : String?,
        @SerializedName("items") var items : List<Any>,
        )

    /**
     * The result of listChannels. With mine = true, items holds the channels of the account whose
     * token is sent.
     */
    data class ChannelListResponse(
        @SerializedName("kind") var kind: String,
        @SerializedName("etag") var etag: String?,
        @SerializedName("nextPageToken") var nextPageToken: String?,
        @SerializedName("prevPageToken") var prevPageToken: String?,
        @SerializedName("pageInfo") var pageInfo: PageInfo?,
        @SerializedName("items") var items: List<ChannelResponse>
    )

    /**
     * Every section besides kind and id is nullable, because only the sections named in part
     * appear in the response.
     */
    data class ChannelResponse(
        @SerializedName("kind") var kind: String,
        @SerializedName("id") var id: String,
        @SerializedName("snippet") var snippet: ChannelSnippet?,
        @SerializedName("contentDetails") var contentDetails: ChannelContentDetails?,
        @SerializedName("statistics") var statistics: ChannelStatistics?,
        @SerializedName("status") var status: ChannelStatus?
    )

    /**
     * thumbnails stays an untyped map, and its values come back from Gson as nested maps.
     */
    data class ChannelSnippet(
        @SerializedName("title") var title: String,
        @SerializedName("description") var description: String,
        @SerializedName("customUrl") var customUrl: String?,
        @SerializedName("publishedAt") var publishedAt: String,
        @SerializedName("thumbnails") var thumbnails: Map<String, Any>?,
        @SerializedName("defaultLanguage") var defaultLanguage: String?,
        @SerializedName("country") var country: String?
    )

    data class ChannelContentDetails(
        @SerializedName("relatedPlaylists") var relatedPlaylists: RelatedPlaylists?
    )

    /**
     * uploads holds the id of the channel's uploads playlist, if the response includes it.
     */
    data class RelatedPlaylists(
        @SerializedName("likes") var likes: String?,
        @SerializedName("uploads") var uploads: String?
    )

    /**
     * The counts arrive as JSON strings and are kept as Strings. Convert them before comparing or
     * doing arithmetic, for example "1200" to 1200L.
     */
    data class ChannelStatistics(
        @SerializedName("viewCount") var viewCount: String?,
        @SerializedName("subscriberCount") var subscriberCount: String?,
        @SerializedName("hiddenSubscriberCount") var hiddenSubscriberCount: Boolean?,
        @SerializedName("videoCount") var videoCount: String?
    )

    data class ChannelStatus(
        @SerializedName("privacyStatus") var privacyStatus: String?,
        @SerializedName("isLinked") var isLinked: Boolean?,
        @SerializedName("longUploadsStatus") var longUploadsStatus: String?
    )

    /**
     * Every field is nullable, so an id that matches no video can still be read without a non-null
     * field holding null.
     */
    data class VideoListResponse(
        @SerializedName("kind") var kind : String?,
        @SerializedName("etag") var etag : String?,
        @SerializedName("items") var items : List<Video>?
    )

    /**
     * Returns the same proxy on every call. Retrofit creates it once, when the object is
     * initialised.
     */
    fun getLiveService(): YoutubeLiveService {
        return liveService
    }
}
