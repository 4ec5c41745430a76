package com.fenmero.rankedin.ui.trial.interactor

import com.fenmero.rankedin.model.user.LoginProvider
import com.fenmero.rankedin.preferences.UserStorage

/**
 * Helper component allowing to manage trial users.
 */
class TrialUseCase(private val userStorage: UserStorage) {

  /** Add email to the stored trial emails */
  fun addEmail(email: String) {
    // Throws if the stored list is null.
    val currentEmails = userStorage.usersToNotifyAboutTrial!!
    val newEmails = currentEmails.plus(email)

    userStorage.usersToNotifyAboutTrial = newEmails
  }

  /** Remove current users email from the list and disable trial availability */
  fun removeCurrentEmail() {
    val currentEmails = userStorage.usersToNotifyAboutTrial!!
    val newEmails = currentEmails.minus(userStorage.user.email)

    userStorage.usersToNotifyAboutTrial = newEmails
    userStorage.isTrialAvailable = false
  }

  /** Check if the user has trial access at the moment */
  fun hasTrialAccess(loginProvider: LoginProvider): Boolean {
    // Password logins are checked against the stored email list; every other provider uses the
    // shared flag.
    return when (loginProvider) {
      LoginProvider.Password -> userStorage.usersToNotifyAboutTrial!!.contains(userStorage.user.email)
      else -> userStorage.isTrialAvailable
    }
  }

  /** Enable or disable trial access */
  fun setTrialActive(enable: Boolean) {
    // Only the flag changes; stored emails stay as they are.
    userStorage.isTrialAvailable = enable
  }
}
