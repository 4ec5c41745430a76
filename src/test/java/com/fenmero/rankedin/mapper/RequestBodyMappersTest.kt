/*
 * Checks that each body mapper turns a form model into the JSON keys and values the backend
 * expects. Gson turns every mapped body into a JsonObject, so the assertions read the wire field
 * names. The device id comes from ANDROID_ID, which is set in Robolectric's settings before the
 * provider is built.
 */
package com.fenmero.rankedin.mapper

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.fenmero.rankedin.common.utils.DeviceIdProvider
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.model.newmatch.NewMatchPlatform
import com.fenmero.rankedin.model.newmatch.NewMatchSport
import com.fenmero.rankedin.model.payment.ValidatePurchaseBody
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.streamexample.SendStreamDataBody
import com.fenmero.rankedin.model.user.changepassword.ChangePasswordModel
import com.fenmero.rankedin.model.user.login.EmailLoginModel
import com.fenmero.rankedin.model.user.registration.RegistrationModel
import com.fenmero.rankedin.shared.model.SportType
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The form models become the JSON bodies the backend reads. */
@RunWith(RobolectricTestRunner::class)
class RequestBodyMappersTest {

    private val gson = Gson()
    /**
     * toJsonTree applies Gson's field naming, so the assertions check the serialized key names,
     * not the Kotlin property names.
     */
    private fun json(body: Any): JsonObject = gson.toJsonTree(body).asJsonObject

    private val deviceIdProvider = RuntimeEnvironment.getApplication().let {
        // This writes ANDROID_ID before DeviceIdProvider is created, and the expected "device-42"
        // values below depend on it.
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        DeviceIdProvider(it)
    }

    @Test
    fun loginAndRegistrationCarryTheDeviceId() {
        val login = json(EmailLoginBodyMapper(deviceIdProvider).toNetworkEmailLoginBody(EmailLoginModel("a@b.example", "Passw0rd!")))
        assertEquals("a@b.example", login["email"].asString)
        assertEquals("Passw0rd!", login["password"].asString)
        assertEquals("device-42", login["device_id"].asString)

        val registration = json(
            RegistrationBodyMapper(deviceIdProvider)
                .toNetworkRegistrationBody(RegistrationModel("a@b.example", "Passw0rd!", "Passw0rd?"))
        )
        // The confirmation differs from the password, so each value must land in its own field for
        // the assertions to pass.
        assertEquals("Passw0rd?", registration["password_confirmation"].asString)
        assertEquals("device-42", registration["device_id"].asString)

        assertEquals("device-42", json(GoogleLoginBodyMapper(deviceIdProvider).toNetworkGoogleLoginBody("code"))["device_id"].asString)
        // The Facebook body is checked only for the access token it carries.
        assertEquals("tok", json(FacebookLoginBodyMapper(deviceIdProvider).toNetworkFacebookLoginBody("tok"))["access_token"].asString)
    }

    @Test
    fun changePasswordKeepsEachField() {
        // Three distinct values pin each field to its own key.
        val body = json(ChangePasswordBodyMapper().toNetworkChangePasswordBody(ChangePasswordModel("old", "new1", "new2")))
        assertEquals("old", body["current_password"].asString)
        assertEquals("new1", body["new_password"].asString)
        assertEquals("new2", body["new_password_confirmation"].asString)
    }

    @Test
    fun purchaseAndEmailBodies() {
        // Distinct product and token values show the two fields are not swapped.
        val purchase = json(ValidatePurchaseBodyMapper().toNetworkValidatePurchaseBody(ValidatePurchaseBody("annual_3", "token-1")))
        assertEquals("token-1", purchase["purchase_token"].asString)
        assertEquals("annual_3", purchase["product_id"].asString)
        assertEquals("new@b.example", json(ChangeEmailBodyMapper().toNetworkChangeEmailBody("new@b.example"))["email"].asString)
        assertEquals("a@b.example", json(ResetPasswordBodyMapper().toNetworkResetPasswordBody("a@b.example"))["email"].asString)
    }

    @Test
    fun streamExampleUrlFollowsThePlatform() {
        // This local helper builds a default new beach volleyball match on the given platform and
        // maps it with the platform data.
        fun body(platform: StreamingPlatform, data: StreamPlatformData) = json(
            SendStreamExampleBodyMapper().toNetworkSendStreamDataBody(
                SendStreamDataBody(
                    NewManualMatch.createDefault().copy(
                        sport = NewMatchSport(SportType.BeachVolleyball),
                        platform = NewMatchPlatform(platform, false)
                    ),
                    data
                )
            )
        )
        val youtube = body(StreamingPlatform.Youtube, StreamPlatformData("", youtubeBroadcastId = "b1"))
        // sport_type carries the sport's display string, and the assertion pins that exact
        // spelling.
        assertEquals("Beach Volleball", youtube["sport_type"].asString)
        // For YouTube the URL is built from the broadcast id; an id of b1 gives watch?v=b1.
        assertEquals("https://www.youtube.com/watch?v=b1", youtube["url"].asString)
        // For RTMP the server URL is passed through unchanged.
        assertEquals("rtmp://host/live", body(StreamingPlatform.Rtmp, StreamPlatformData("rtmp://host/live"))["url"].asString)
        assertEquals("https://www.twitch.tv/anna", body(StreamingPlatform.Twitch, StreamPlatformData("", twitchLogin = "anna"))["url"].asString)
        // With no platform the URL is empty, even when RTMP data is supplied.
        assertEquals("", body(StreamingPlatform.None, StreamPlatformData("rtmp://x"))["url"].asString)
    }
}
