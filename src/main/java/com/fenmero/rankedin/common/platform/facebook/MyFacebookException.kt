package com.fenmero.rankedin.common.platform.facebook

import com.facebook.FacebookException
import com.facebook.FacebookRequestError

/**
 * A failed Graph request as an exception, keeping the request's error so its code, title and user
 * message can be shown.
 */
class MyFacebookException(val requestError: FacebookRequestError) : FacebookException(requestError.errorMessage)
