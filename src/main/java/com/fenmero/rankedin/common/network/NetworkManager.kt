/*
 * Puts the app's backend, payment, stream-logging and Twitch calls behind one object, mostly
 * forwarding each call to an injected service and returning that service's result unchanged. A few
 * methods add work of their own: finishing a stream also touches the paused-stream cache, stream
 * creation info picks the match or court endpoint by stream type, Twitch token validation turns
 * the raw HTTP response into a Result, and account updates pass ids through emptyToNull. Suspend
 * and non-suspend methods sit side by side, following whether the service used is a suspend or a
 * plain variant.
 */
package com.fenmero.rankedin.common.network

import com.google.gson.Gson
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.common.network.service.AuthService
import com.fenmero.rankedin.common.network.service.AuthServiceSuspend
import com.fenmero.rankedin.common.network.service.CourtService
import com.fenmero.rankedin.common.network.service.EventService
import com.fenmero.rankedin.common.network.service.FacebookStreamLoggingService
import com.fenmero.rankedin.common.network.service.MatchService
import com.fenmero.rankedin.common.network.service.NewUserService
import com.fenmero.rankedin.common.network.service.NewUserServiceSuspend
import com.fenmero.rankedin.common.network.service.PaymentService
import com.fenmero.rankedin.common.network.service.RemoteControlService
import com.fenmero.rankedin.common.network.service.StreamExamplesService
import com.fenmero.rankedin.common.network.service.StreamService
import com.fenmero.rankedin.common.network.service.TwitchApiService
import com.fenmero.rankedin.common.network.service.TwitchHelixApiService
import com.fenmero.rankedin.common.network.service.TwitchIngestApiService
import com.fenmero.rankedin.common.network.service.UserService
import com.fenmero.rankedin.common.platform.twitch.model.TwitchChannel
import com.fenmero.rankedin.common.platform.twitch.model.TwitchTokenValidationException
import com.fenmero.rankedin.common.platform.twitch.model.TwitchUserValidationResponse
import com.fenmero.rankedin.extensions.emptyToNull
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.model.payment.NetworkValidatePurchaseBody
import com.fenmero.rankedin.model.rankedin.EventType
import com.fenmero.rankedin.model.rankedin.TimestampRequest
import com.fenmero.rankedin.model.rankedin.stream.NewUser
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.model.rankedin.stream.UserAccounts
import com.fenmero.rankedin.model.remotecontrol.backend.RemoteControlRequest
import com.fenmero.rankedin.model.streamexample.NetworkSendStreamDataBody
import com.fenmero.rankedin.model.user.UserDevice
import com.fenmero.rankedin.model.user.changeemail.NetworkChangeEmailBody
import com.fenmero.rankedin.model.user.changepassword.NetworkChangePasswordBody
import com.fenmero.rankedin.model.user.login.NetworkEmailLoginBody
import com.fenmero.rankedin.model.user.login.NetworkFacebookLoginBody
import com.fenmero.rankedin.model.user.login.NetworkGoogleLoginBody
import com.fenmero.rankedin.model.user.registration.NetworkRegistrationBody
import com.fenmero.rankedin.model.user.resetpassword.NetworkResetPasswordBody
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK

class NetworkManager(
        private val configuration: Configuration,
        private val eventService: EventService,
        private val matchService: MatchService,
        private val courtService: CourtService,
        private val userService: UserService,
        private val streamService: StreamService,
        private val remoteControlService: RemoteControlService,
        private val authService: AuthService,
        private val authServiceSuspend: AuthServiceSuspend,
        private val newUserService: NewUserService,
        private val newUserServiceSuspend: NewUserServiceSuspend,
        private val paymentService: PaymentService,
        private val streamExamplesService: StreamExamplesService,
        private val pausedStreamsCache: PausedStreamsCache,
        private val facebookStreamLoggingService: FacebookStreamLoggingService,
        private val twitchApiService: TwitchApiService,
        private val twitchHelixApiService: TwitchHelixApiService,
        private val twitchIngestApiService: TwitchIngestApiService
) {
  fun getEventDetails(type: String, eventId: String) = eventService.getEventDetails(type, eventId)

  /**
   * Sends the enum's code, not the enum itself, to the service's getEventLogos call together with
   * the limit.
   */
  fun getEvents(eventType: EventType, limit: Int) = eventService.getEventLogos(eventType.code, limit)

  fun searchEvents(term: String) = eventService.searchEvents(term)

  fun getStreamById(streamId: Int) = streamService.getStream(streamId)

  /**
   * run makes the cache removal happen before the request and returns the service call's result as
   * this method's value.
   */
  fun updateStreamState(id: Int, wantedState: RankedInUpdateStreamState) = run {
    // A finished stream is no longer kept as paused
    if (wantedState == RankedInUpdateStreamState.Finish) pausedStreamsCache.remove(id)
    // The state is sent as its ordinal, so reordering the RankedInUpdateStreamState entries
    // changes the numbers the server receives.
    streamService.updateStreamState(id, wantedState.ordinal)
  }

  /**
   * Starting a stream sends only the body to createStream, while commands for an existing one go
   * through joinStream with a token.
   */
  fun sendRemoteControl(body: RemoteControlRequest) = remoteControlService.createStream(body)

  fun sendRemoteControlCommand(token: String, body: RemoteControlRequest) = remoteControlService.joinStream(token, body)

  fun login(body: NetworkEmailLoginBody) = authService.loginWithEmail(body)

  fun loginWithFacebook(body: NetworkFacebookLoginBody) = authService.loginWithFacebook(body)

  fun loginWithGoogle(body: NetworkGoogleLoginBody) = authService.loginWithGoogle(body)

  fun logout() = authService.logout()

  fun register(body: NetworkRegistrationBody) = authService.register(body)

  /**
   * Unlike the other auth calls, this one goes through the suspend service and must be called from
   * a coroutine.
   */
  suspend fun resetPassword(resetPasswordBody: NetworkResetPasswordBody) = authServiceSuspend.resetPassword(resetPasswordBody)

  fun sendTimestamp(request: TimestampRequest) = streamService.postTimestamp(request)

  fun updateStream(stream: RankedInStream) = streamService.saveStream(stream)

  /**
   * This when has no else branch, so it compiles only while it covers every StreamType; a new type
   * needs its own branch here.
   */
  fun getStreamCreationInfo(eventId: Int, streamType: StreamType) = (
          when (streamType) {
            StreamType.Match -> matchService.getMatch(eventId)
            StreamType.Court -> courtService.getCourt(eventId)
          })
          .mapToAsyncObservable()

  fun getStreamExamples() = streamExamplesService.getStreamExamples()

  fun sendStreamData(body: NetworkSendStreamDataBody) = streamExamplesService.sendStreamData(body)

  suspend fun validatePurchase(body: NetworkValidatePurchaseBody) = paymentService.registerPurchase(body)

  /**
   * The block body discards the service's result, so callers only learn of success by the call
   * returning without throwing.
   */
  suspend fun registerUserDevice(device: UserDevice) {
    newUserServiceSuspend.registerDevice(device)
  }

  /**
   * Forwards to the payment service's getRegisterError call.
   */
  suspend fun fetchPayments() = paymentService.getRegisterError()

  suspend fun fetchNewUserState() = newUserServiceSuspend.getCurrentUser()

  fun fetchNewUserData() = newUserService.getUser()

  /**
   * Despite the fetch wording, this forwards to the new-user service's deleteUser call.
   */
  fun fetchNewUsers() = newUserService.deleteUser()

  /**
   * Wraps the id in NewUser and uses userService, not either new-user service.
   */
  fun createNewUser(userId: String) = userService.createUser(NewUser(userId))

  fun changeEmail(body: NetworkChangeEmailBody) = newUserService.updateEmail(body)

  fun changePassword(body: NetworkChangePasswordBody) = newUserService.updatePassword(body)

  /**
   * Reads the status and raw text first, then parses that text into either a success value or a
   * failure, so callers get a Result instead of a thrown exception.
   */
  suspend fun validateTwitchToken(): Result<TwitchUserValidationResponse> {
    val response = twitchApiService.validateToken()
    // A fresh Gson is built on every call.
    val gson = Gson()
    val code = response.code()
    val responseBody = response.body()
    // The body is read into a string once, before parsing, and then closed; bodyText stays null
    // when the response carries no body.
    val bodyText = responseBody?.string()
    responseBody?.close()

    return try {
      // Code 200 parses the text as the validation response; any other code parses it as
      // TwitchTokenValidationException so the failure carries the fields of the error JSON.
      when (code) {
        HTTP_OK -> Result.success(gson.fromJson(bodyText, TwitchUserValidationResponse::class.java))

        else -> Result.failure(gson.fromJson(bodyText, TwitchTokenValidationException::class.java)!!)
      }
    } catch (ex: Exception) {
      // A parse error, or a null parse result hitting the !! in the else branch, lands here and is
      // printed before being wrapped.
      ex.printStackTrace()

      // The message keeps the status and raw text, for example code 401 with text x gives
      // "Incorrect response with code 401: x", and the original exception becomes the cause.
      Result.failure(IllegalStateException("Incorrect response with code $code: $bodyText", ex))
    }
  }

  /**
   * True only for 204 No Content; any other status, including 200, yields false, and the response
   * body is never read.
   */
  suspend fun updateTwitchChannelInfo(token: String, body: TwitchChannel) =
          twitchHelixApiService.updateChannel(token, body).code() == HTTP_NO_CONTENT

  /**
   * UserAccounts takes the Google id first and the Facebook id second, the reverse of this
   * method's parameters; a null id skips emptyToNull and is sent as null.
   */
  fun updateUserAccounts(facebookId: String?, googleId: String?, xiaomiId: String) =
          userService.updateUser(xiaomiId, UserAccounts(googleId?.emptyToNull(), facebookId?.emptyToNull()))

  /**
   * Suspend call returning the service's ingest response as is.
   */
  suspend fun fetchTwitchIngest() = twitchIngestApiService.getIngests()

  /**
   * Forwards the token to the Helix getStreamKey call.
   */
  suspend fun fetchTwitchHelix(token: String) = twitchHelixApiService.getStreamKey(token)

  /**
   * Both report builders on FacebookStreamLoggingService take the configuration, and both reports
   * go out through the same postMessage call.
   */
  fun logFacebookStream() = facebookStreamLoggingService.postMessage(FacebookStreamLoggingService.buildSuccessReport(configuration))

  /**
   * The error report is built from the configuration plus the given throwable.
   */
  fun logFacebookError(e: Throwable) = facebookStreamLoggingService.postMessage(FacebookStreamLoggingService.buildErrorReport(configuration, e))
}
