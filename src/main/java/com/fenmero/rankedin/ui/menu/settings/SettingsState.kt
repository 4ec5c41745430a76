/*
 * Lists the fixed set of settings screen states. Each is a singleton object, so the states compare
 * by identity.
 */
package com.fenmero.rankedin.ui.menu.settings

sealed class SettingsState {
    object LogOutYoutubeConfirmation : SettingsState()
    object ClosingPaused : SettingsState()
    object DeleteAccount : SettingsState()
    object LogoutAccount : SettingsState()
    object LogOutYoutube : SettingsState()
    object LogInYoutube : SettingsState()
    object Idle : SettingsState()
}
