/*
 * Boots the app under Robolectric with native graphics against the local stub servers. It then
 * checks which screen the launcher and an email login lead to, printing the screen in front and
 * its visible texts.
 */
package com.fenmero.rankedin.start

import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (the README's start command runs this class): boots the app from its launcher against
 * the stub servers, prints the screen in front and its texts, and draws it to
 * app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        /**
         * Runs once before the class's tests. The stub servers and their addresses in system
         * properties are then in place before Robolectric creates the application for each test.
         */
        @BeforeClass
        @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    @Test
    fun signedOutTheLauncherLeadsToTheLoginMethodScreen() {
        val front = AppStart.launch()
        println(AppStart.describe(front))
        // picture returns null where drawing fails, so the path is printed only when a PNG was
        // written.
        AppStart.picture(front, File("target/start-screen.png"))?.let { println("Picture: ${it.absolutePath}") }
        assertTrue(front is LoginMethodActivity)
    }

    @Test
    fun loggingInWithEmailLeadsToTheHomeScreen() {
        val loginMethod = AppStart.launch()
        (loginMethod as LoginMethodActivity).binding.optionButton1.performClick()
        val emailLogin = AppStart.follow(loginMethod)
        assertTrue(emailLogin is EmailLoginActivity)
        (emailLogin as EmailLoginActivity).binding.emailEditText.setText("free@example.com")
        emailLogin.binding.passwordEditText.setText("Sample-Pass1")
        emailLogin.binding.loginButton.performClick()
        // After the login request, follow keeps starting the screens the app opens until none
        // opens for a while.
        val home = AppStart.follow(emailLogin)
        println(AppStart.describe(home))
        assertTrue(home is ChooseScoringModeActivity)
    }
}
