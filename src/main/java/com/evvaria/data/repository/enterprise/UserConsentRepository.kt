/*
 * Sends the user's consent decision to the server by calling accept or decline on the consent API
 * from ApiResolver and returning its DataResult as is.
 */
package com.evvaria.data.repository.enterprise

import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult

class UserConsentRepository(private val apiResolver: ApiResolver) {
  
  suspend fun acceptUserConsent(): DataResult<Unit> {
    return apiResolver.userConsentApi.acceptUserConsent()
  }
  
  suspend fun declineUserConsent(): DataResult<Unit> {
    return apiResolver.userConsentApi.declineUserConsent()
  }
}
