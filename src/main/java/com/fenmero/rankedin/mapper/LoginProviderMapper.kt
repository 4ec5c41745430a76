/*
 * Translates each network login provider value one to one into its app counterpart. The when has
 * no else branch, so any new network value needs a branch here.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.user.LoginProvider
import com.fenmero.rankedin.model.user.NetworkLoginProvider

class LoginProviderMapper {

    fun toLoginProvider(model: NetworkLoginProvider): LoginProvider =
        when (model) {
            NetworkLoginProvider.Password -> LoginProvider.Password
            NetworkLoginProvider.Google -> LoginProvider.Google
            NetworkLoginProvider.Facebook -> LoginProvider.Facebook
            NetworkLoginProvider.Apple -> LoginProvider.Apple
        }
}
