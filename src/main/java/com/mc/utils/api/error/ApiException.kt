/*
 * Wraps an API failure in an MCException tagged ApiTag, passing the error type's name as the error
 * key.
 */
package com.mc.utils.api.error

import com.evvaria.contracts.error.ApiTag
import com.evvaria.contracts.error.MCException

class ApiException(
    errorMessage: String?,
    val errorType: ApiErrorType = ApiErrorType.API_ERROR,
    throwable: Throwable? = null
) : MCException(ApiTag, errorType.name, errorMessage, throwable) {
    override fun toString(): String {
        return "${errorType.name} - $errorKey - $message"
    }
}
