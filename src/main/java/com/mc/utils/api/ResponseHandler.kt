package com.mc.utils.api

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloParseException
import com.evvaria.contracts.error.ErrorTracker
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import com.mc.utils.api.error.HttpErrorModel
import com.mc.utils.api.error.RetrofitException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * The ResponseHandler class handles API responses, providing functions
 * to process successful and failed responses in a consistent manner.
 * It takes a Moshi instance for parsing JSON data and an ErrorTracker
 * for handling errors.
 *
 * @property moshi The Moshi instance responsible for parsing JSON data.
 * @property errorTracker The ErrorTracker instance responsible for tracking errors.
 */
class ResponseHandler(
    private val moshi: Moshi,
    private val errorTracker: ErrorTracker
) {
    /**
     * Keys read from the first entry of an errors list to build the message.
     */
    companion object {
        const val STATUS = "status"
        const val CODE = "code"
        const val TITLE = "title"
    }

    /**
     * Handle success response
     *
     * @param T
     * @param data
     * @return DataResult<T>
     */
    fun <T> handleSuccess(data: T): DataResult<T> = DataResult.Success(data = data)

    /**
     * Handle exception
     *
     * @param T
     * @param throwable
     * @return DataResult<T>
     */
    fun <T> handleException(throwable: Throwable): DataResult<T> {
        // Every throwable is logged here, including a 404 that ends up as Success(null).
        Timber.w(throwable)
        // Branches match top-down; SocketTimeoutException is an IOException, so it must stay above
        // the generic IOException branch to keep its own error type.
        val apiError: DataResult<T> = when (throwable) {
            is HttpException -> parseHttpException(throwable)
            is SocketTimeoutException -> DataResult.Error(
                ApiException(
                    errorMessage = throwable.message,
                    errorType = ApiErrorType.SOCKET_TIME_OUT
                )
            )

            is JsonDataException -> DataResult.Error(
                ApiException(
                    errorMessage = throwable.message,
                    errorType = ApiErrorType.API_ERROR
                )
            )

            is ApolloHttpException, is ApolloParseException -> DataResult.Error(
                ApiException(
                    errorMessage = throwable.message,
                    errorType = ApiErrorType.API_ERROR
                )
            )

            is ApolloException -> DataResult.Error(
                ApiException(
                    errorMessage = throwable.message,
                    errorType = ApiErrorType.GRAPHQL_ERROR
                )
            )

            is RetrofitException -> DataResult.Error(parseRetrofitException(throwable.response, throwable.message))
            is IOException -> DataResult.Error(
                ApiException(
                    errorMessage = throwable.message,
                    errorType = ApiErrorType.GENERIC_IO_ERROR
                )
            )

            else -> DataResult.Error(
                ApiException(
                    errorMessage = throwable.message,
                    errorType = ApiErrorType.UNKNOWN_ERROR
                )
            )
        }

        // Skips the 404 case, which parseHttpException turns into Success(null).
        if (apiError is DataResult.Error) {
            errorTracker.log(apiError.exception)
        }
        return apiError
    }

    /**
     * Parses an HttpException and returns a DataResult object
     *
     * @param httpException The HttpException to parse
     * @return A DataResult object representing the parsed HttpException
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> parseHttpException(httpException: HttpException): DataResult<T> {
        // A 404 becomes Success(null), so callers see a missing resource as empty data. A 401 maps
        // to AUTHORIZATION_ERROR without reading the body.
        return when (httpException.code()) {
            HttpURLConnection.HTTP_NOT_FOUND -> DataResult.Success(null) as DataResult<T>
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                DataResult.Error(
                    ApiException(
                        errorType = ApiErrorType.AUTHORIZATION_ERROR,
                        errorMessage = httpException.message()
                    )
                )
            }

            else -> {
                DataResult.Error(
                    parseRetrofitException(httpException.response(), httpException.message())
                )
            }
        }
    }

    /**
     * Parse retrofit exception
     *
     * @param response
     * @param defaultErrorMsg
     * @return ApiException
     */
    private fun parseRetrofitException(
        response: Response<*>?,
        defaultErrorMsg: String?
    ): ApiException {
        try {
            // The error body can be read only once, so it is read fully and then closed. Without a
            // body the HTTP message is used.
            response?.errorBody()?.let {
                val httpErrorAdapter = moshi.adapter(HttpErrorModel::class.java)
                val errorJson = it.charStream().readText()
                it.close()
                val baseError = httpErrorAdapter.fromJson(errorJson)
                // Returns from parseRetrofitException itself. If the JSON parses to null, the
                // message is null, not defaultErrorMsg.
                return ApiException(errorMessage = baseError?.let { error -> parseHttpErrorMessage(error) })
            }
            return ApiException(
                errorMessage = defaultErrorMsg
            )
        } catch (exception: IOException) {
            // An unreadable body or JSON not matching HttpErrorModel falls back to the HTTP
            // message.
            Timber.e(exception)
            return ApiException(
                errorMessage = defaultErrorMsg
            )
        } catch (exception: JsonDataException) {
            Timber.e(exception)
            return ApiException(
                errorMessage = defaultErrorMsg
            )
        }
    }

    /**
     * Parse http error message
     *
     * @param error
     * @return String
     */
    private fun parseHttpErrorMessage(error: HttpErrorModel) =
        when {
            // A non-empty errors list wins over the error field; an empty list or non-list falls
            // back to error.
            error.errors is List<*> && error.errors.isNotEmpty() ->
                when (error.errors.first()) {
                    is String -> {
                        error.errors.first() as String
                    }

                    else -> {
                        handleErrorMapping(error.errors)
                    }
                }
            else -> error.error
        }

    /**
     * Handle error mapping
     *
     * @param errors
     * @return String
     */
    private fun handleErrorMapping(errors: List<*>): String {
        // Only the first entry is used; if it is not a map, the message is an empty string.
        @Suppress("UNCHECKED_CAST")
        val errorsMap = errors.first() as? Map<String, String>
        val buildErrorMsg = StringBuilder()
        errorsMap?.let {
            buildErrorMsg.append(getErrorFromMap(STATUS, it))
            // Example: status "400", code "X1", title "Bad" gives "status: - 400- code: - X1 -
            // title: - Bad". A missing key leaves only its separator, e.g. title alone gives "-  -
            // title: - Bad".
            buildErrorMsg.append("- ${getErrorFromMap(CODE, it)}")
            buildErrorMsg.append(" - ${getErrorFromMap(TITLE, it)}")
        }
        return buildErrorMsg.toString()
    }

    /**
     * Get error from map
     *
     * @param errorKey
     * @param errorsMap
     * @return String
     */
    private fun getErrorFromMap(errorKey: String, errorsMap: Map<String, String>) =
        if (errorsMap.containsKey(errorKey)) {
            "$errorKey: - ${errorsMap.getValue(errorKey)}"
        } else {
            ""
        }

    /**
     * Any Exception thrown by block becomes an Error, or Success(null) for a 404. Cancellation and
     * Throwables that are not Exceptions propagate.
     */
    suspend fun <T> call(block: suspend () -> T): DataResult<T> {
        return try {
            handleSuccess(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Non-suspending counterpart with the same mapping.
     */
    fun <T> callBlocking(block: () -> T): DataResult<T> {
        return try {
            handleSuccess(block())
        } catch (e: Exception) {
            handleException(e)
        }
    }

}
