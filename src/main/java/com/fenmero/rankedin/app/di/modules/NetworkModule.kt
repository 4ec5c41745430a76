/*
 * Builds the app's HTTP stack for Dagger: one shared Gson, OkHttp clients with different header
 * rules, three qualified Retrofit instances, and the API service interfaces on top of them. Most
 * backend services are obtained from an injected ApiServiceGenerator, while the three Twitch
 * services are built directly here on clients of their own. Every base URL is read from a JVM
 * system property and falls back to the literal default when that property is unset. The
 * unqualified client and Retrofit carry the app's auth and header interceptors; the @RemoteControl
 * pair adds a key and a per-device UserID header instead.
 */
package com.fenmero.rankedin.app.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenmero.rankedin.app.ZonedDateTimeSerializer
import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator
import com.fenmero.rankedin.common.network.helpers.BooleanGsonAdapter
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory
import com.fenmero.rankedin.common.network.helpers.RxErrorHandlingCallAdapterFactory
import com.fenmero.rankedin.common.network.service.AuthService
import com.fenmero.rankedin.common.network.service.AuthServiceSuspend
import com.fenmero.rankedin.common.network.service.CourtService
import com.fenmero.rankedin.common.network.service.EventService
import com.fenmero.rankedin.common.network.service.FacebookStreamLoggingService
import com.fenmero.rankedin.common.network.service.FeedbackService
import com.fenmero.rankedin.common.network.service.MatchService
import com.fenmero.rankedin.common.network.service.NewUserService
import com.fenmero.rankedin.common.network.service.NewUserServiceSuspend
import com.fenmero.rankedin.common.network.service.PaymentService
import com.fenmero.rankedin.common.network.service.RemoteControlService
import com.fenmero.rankedin.common.network.service.RequestService
import com.fenmero.rankedin.common.network.service.StreamExamplesService
import com.fenmero.rankedin.common.network.service.StreamService
import com.fenmero.rankedin.common.network.service.TwitchApiService
import com.fenmero.rankedin.common.network.service.TwitchHelixApiService
import com.fenmero.rankedin.common.network.service.TwitchIngestApiService
import com.fenmero.rankedin.common.network.service.UserService
import com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.network.interceptor.BearerTokenInterceptor
import com.fenmero.rankedin.network.interceptor.DebugNetworkLogger
import com.fenmero.rankedin.network.interceptor.LanguageHeaderInterceptor
import com.fenmero.rankedin.network.interceptor.RequiredHeaderInterceptor
import com.fenmero.rankedin.network.interceptor.UnauthorizedInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun getAuthService(serviceGenerator: ApiServiceGenerator): AuthService =
        serviceGenerator.newService(AuthService::class.java)

    @Provides
    @Singleton
    fun getAuthServiceSuspend(serviceGenerator: ApiServiceGenerator): AuthServiceSuspend =
        serviceGenerator.suspendService(AuthServiceSuspend::class.java)

    @Provides
    @Singleton
    fun getCourtService(serviceGenerator: ApiServiceGenerator): CourtService =
        serviceGenerator.oldService(CourtService::class.java)

    @Provides
    @Singleton
    fun getFacebookStreamLoggingService(serviceGenerator: ApiServiceGenerator): FacebookStreamLoggingService =
        serviceGenerator.oldService(FacebookStreamLoggingService::class.java)

    @Provides
    @Singleton
    fun getFeedbackService(serviceGenerator: ApiServiceGenerator): FeedbackService =
        serviceGenerator.oldService(FeedbackService::class.java)

    @Provides
    @Singleton
    fun getMatchService(serviceGenerator: ApiServiceGenerator): MatchService =
        serviceGenerator.oldService(MatchService::class.java)

    @Provides
    @Singleton
    fun getNewUserService(serviceGenerator: ApiServiceGenerator): NewUserService =
        serviceGenerator.newService(NewUserService::class.java)

    @Provides
    @Singleton
    fun getNewUserServiceSuspend(serviceGenerator: ApiServiceGenerator): NewUserServiceSuspend =
        serviceGenerator.suspendService(NewUserServiceSuspend::class.java)

    @Provides
    @Singleton
    fun getPaymentService(serviceGenerator: ApiServiceGenerator): PaymentService =
        serviceGenerator.suspendService(PaymentService::class.java)

    @Provides
    @Singleton
    fun getEventService(serviceGenerator: ApiServiceGenerator): EventService =
        serviceGenerator.oldService(EventService::class.java)

    @Provides
    @Singleton
    fun provideGson(booleanGsonAdapter: BooleanGsonAdapter, zonedDateTimeSerializer: ZonedDateTimeSerializer): Gson {
        // Gson looks up adapters by exact type, so the boolean adapter is registered for both
        // boxed Boolean and primitive boolean. Otherwise Kotlin Boolean fields that compile to
        // primitives would skip it. The date format only affects java.util.Date (no zone, no
        // fractional seconds); ZonedDateTime always goes through its own serializer.
        return GsonBuilder()
            .registerTypeAdapter(Boolean::class.javaObjectType, booleanGsonAdapter)
            .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, booleanGsonAdapter)
            .registerTypeAdapter(ZonedDateTime::class.java, zonedDateTimeSerializer)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
    }

    @Provides
    @Singleton
    @Debug
    fun provideHttpLoggingInterceptor(
        logger: DebugNetworkLogger
    ): HttpLoggingInterceptor {
        // BODY level logs request and response lines, headers and full bodies, so every payload
        // passes through DebugNetworkLogger.
        return HttpLoggingInterceptor(logger).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        bearerTokenInterceptor: BearerTokenInterceptor,
        requiredHeaderInterceptor: RequiredHeaderInterceptor,
        languageHeaderInterceptor: LanguageHeaderInterceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor,
        @Debug httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added on the way out and in
        // reverse on the way back. The logger is added last, so it sees the request with the
        // token, required and language headers already set, and it logs the response before
        // unauthorizedInterceptor handles it.
        return OkHttpClient.Builder()
            .addInterceptor(bearerTokenInterceptor)
            .addInterceptor(requiredHeaderInterceptor)
            .addInterceptor(languageHeaderInterceptor)
            .addInterceptor(unauthorizedInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, enumConverterFactory: EnumConverterFactory): Retrofit {
        // Retrofit asks converter factories in order, and the Gson factory accepts any type.
        // EnumConverterFactory must therefore come first to get a chance at enum conversions. The
        // same order is kept in the other two backend Retrofits.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("backend.newApiUrl", "https://backend.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(enumConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @RemoteControl
    fun provideUniqueIdOkHttpClient(
        uniqueIdProvider: SimpleUniqueIdProvider,
        @Debug httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // This client has none of the main client's auth interceptors. It is also the only one
        // here with explicit 30-second connect, write and read timeouts; the others keep OkHttp's
        // defaults.
        return OkHttpClient.Builder()
            .addInterceptor(object: Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Headers are added on a copy built from the incoming request; the original
                    // request stays unchanged.
                    val requestBuilder = chain.request().newBuilder()
                    requestBuilder.addHeader("key", "YOUR_API_KEY")

                    val request = chain.request()
                    // User registration (POST /Users) and logger requests go without the user id header
                    val isRegistrationRequest = request.url.toUri().path.startsWith("/Users") && request.method == "POST"
                    // A GET on a /Users path still gets UserID, because only POST is excluded
                    // there. A path containing /Logger is excluded for every method. getOrCreateId
                    // is called on each qualifying request rather than once per client.
                    if (!isRegistrationRequest && !request.url.toUri().path.contains("/Logger")) {
                        requestBuilder.addHeader("UserID", uniqueIdProvider.getOrCreateId())
                    }

                    return chain.proceed(requestBuilder.build())
                }
            })
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @RemoteControl
    fun provideVideoRetrofit(
        @RemoteControl okHttpClient: OkHttpClient,
        gson: Gson,
        enumConverterFactory: EnumConverterFactory
    ): Retrofit {
        // Same converter and call adapter setup as the main Retrofit, but on the @RemoteControl
        // client and with its own base URL property.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("backend.oldApiUrl", "https://media.example/api/v1/"))
            .client(okHttpClient)
            .addConverterFactory(enumConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @Simple
    fun provideSimpleRetrofit(okHttpClient: OkHttpClient, gson: Gson, enumConverterFactory: EnumConverterFactory): Retrofit {
        // No call adapter factory is added, so services created from this instance can only use
        // Retrofit's built-in return types, not the Rx types the other two support. It still
        // shares the unqualified client and therefore its interceptors.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("backend.suspendApiUrl", "https://backend.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(enumConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun getRemoteControlService(serviceGenerator: ApiServiceGenerator): RemoteControlService =
        serviceGenerator.newService(RemoteControlService::class.java)

    @Provides
    @Singleton
    fun getRequestService(serviceGenerator: ApiServiceGenerator): RequestService =
        serviceGenerator.oldService(RequestService::class.java)

    @Provides
    @Singleton
    fun getStreamExamplesService(serviceGenerator: ApiServiceGenerator): StreamExamplesService =
        serviceGenerator.newService(StreamExamplesService::class.java)

    @Provides
    @Singleton
    fun getStreamService(serviceGenerator: ApiServiceGenerator): StreamService =
        serviceGenerator.oldService(StreamService::class.java)

    /**
     * The Twitch services each get a bare OkHttpClient, so the app's bearer token, required
     * headers and logging never reach Twitch hosts. They also have no enum converter and no call
     * adapter factory.
     */
    @Provides
    @Singleton
    fun provideTwitchApiService(gson: Gson, twitchTokenStorage: TwitchTokenStorage): TwitchApiService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("twitch.idUrl", "https://id.twitch.tv/"))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        Interceptor { chain ->
                            val request = chain.request()
                            val requestBuilder = request.newBuilder()

                            // The token is read on every request, so a token stored after this
                            // service is created is still used. When it is null the request goes
                            // out without Authorization. This host expects the OAuth scheme,
                            // unlike the Bearer scheme used for Helix below.
                            twitchTokenStorage.accessToken?.let {
                                requestBuilder.addHeader("Authorization", "OAuth $it")
                            }

                            chain.proceed(requestBuilder.build())
                        }
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(TwitchApiService::class.java)

    @Provides
    @Singleton
    fun provideTwitchHelixApiService(gson: Gson, twitchTokenStorage: TwitchTokenStorage): TwitchHelixApiService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("twitch.helixUrl", "https://api.twitch.tv/helix/"))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        Interceptor { chain ->
                            val request = chain.request()
                            val requestBuilder = request.newBuilder()

                            twitchTokenStorage.accessToken?.let {
                                requestBuilder.addHeader("Authorization", "Bearer $it")
                            }
                            // Client-Id is sent on every Helix request, whether or not a token is
                            // present.
                            requestBuilder.addHeader("Client-Id", "YOUR_TWITCH_CLIENT_ID")

                            chain.proceed(requestBuilder.build())
                        }
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(TwitchHelixApiService::class.java)

    /**
     * Ingest requests carry no added headers at all.
     */
    @Provides
    @Singleton
    fun provideTwitchIngestApiService(gson: Gson): TwitchIngestApiService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("twitch.ingestUrl", "https://ingest.twitch.tv/"))
            .client(
                OkHttpClient.Builder().build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(TwitchIngestApiService::class.java)

    @Provides
    @Singleton
    fun getUserService(serviceGenerator: ApiServiceGenerator): UserService =
        serviceGenerator.oldService(UserService::class.java)
}
