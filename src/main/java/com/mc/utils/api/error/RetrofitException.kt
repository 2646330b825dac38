/*
 * Carries a failed Retrofit request as an MCException tagged RxTag, built through three companion
 * factories. HTTP failures keep the status code as the error key, along with the response and the
 * Retrofit instance. IO and other failures get fixed codes and no response. getErrorBodyAs later
 * uses the kept Retrofit instance to convert the error body into a type the caller chooses.
 */
package com.mc.utils.api.error

import com.evvaria.contracts.error.MCException
import com.evvaria.contracts.error.RxTag

import java.io.IOException

import retrofit2.Response
import retrofit2.Retrofit

class RetrofitException(
    errorCode: String,
    message: String,
    exception: Throwable,
    val url: String,
    val response: Response<*>?,
    val retrofit: Retrofit?,
) : MCException(RxTag, errorCode, message, exception) {

    fun <T> getErrorBodyAs(type: Class<T>): T? {

        // Null whenever response or its error body is null, which is always the case for network and
        // unknown failures.
        return if (response?.errorBody() == null) {
            null
        } else {
            // Looks up a converter registered on the Retrofit instance for the given type, with no
            // annotations; a null retrofit also yields null.
            retrofit?.responseBodyConverter<T>(type, emptyArray())?.convert(response.errorBody())
        }
    }

    companion object {
        /**
         * Fixed error keys that tell IO failures apart from unknown ones; HTTP errors use status
         * codes instead.
         */
        var RETROFIT_IO_ERROR = "1001"
        var RETROFIT_UNKNOWN_ERROR = "1002"

        fun getHttpException(url: String, response: Response<*>, retrofit: Retrofit): RetrofitException {
            // The status code as text, for example 404 becomes "404".
            val errorKey = response.code().toString()
            val message = response.message()
            val exception = Exception("Retrofit Exception")
            return RetrofitException(errorKey, message, exception, url, response, retrofit)
        }

        fun getNetworkException(exception: IOException): RetrofitException {
            return RetrofitException(
                RETROFIT_IO_ERROR,
                "IO or Network Error",
                exception,
                "",
                null,
                null
            )
        }

        fun getUnknownException(exception: Throwable): RetrofitException {
            return RetrofitException(
                RETROFIT_UNKNOWN_ERROR,
                "Unknown Error",
                exception,
                "",
                null,
                null
            )
        }
    }
}
