package com.mc.utils.api

import com.evvaria.contracts.error.MCException
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException

/**
 * A sealed class that represents the result of a data operation.
 * It can be one of two types: Success or Error.
 *
 * @param <out R> The type of data contained in the Success variant.
 */
sealed class DataResult<out R> {

    /**
     * Represents a successful data operation containing data of type [T].
     *
     * @param data The data associated with the success result.
     */
    data class Success<out T>(val data: T?) : DataResult<T>()

    /**
     * Transforms the data stored in the [DataResult] using the provided [transform] function.
     * If the data is not null, it is passed through the [transform] function.
     * If the data is null, the transformed data will also be null.
     * If this is a success variant, the transformed data will be wrapped in a Success instance.
     * Otherwise, the error is returned unchanged.
     *
     * @param transform The function used to transform the data.
     * @return A [DataResult] instance containing the transformed data if this is a success variant, or the original error if this is an error variant.
     * @param <T> The type of the transformed data in the [DataResult].
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <T> mapData(transform: (R) -> T): DataResult<T> {
        /**
         * A Success holding null stays Success(null) and transform is skipped; the unchecked cast
         * is what lets that null pass as T.
         */
        return when (this) {
            is Success -> Success(data?.let { transform(it) }) as DataResult<T>
            is Error -> this
        }
    }

    /**
     * Transforms the data stored in the DataResult using the provided transform function.
     * The function is also called when the data is null.
     *
     * @param transform The function used to transform the data.
     * @return A new DataResult with the transformed data if this is a success variant, or the original error if this is an error variant.
     *
     * @param T The type of the transformed data in the DataResult.
     */
    inline fun <T> mapNullableData(transform: (R?) -> T?): DataResult<T?> {
        // Unlike mapData, transform also receives null, so the result is typed T? and a Success
        // always stays a Success.
        return when (this) {
            is Success -> DataResult.Success(transform(data))
            is Error -> this
        }
    }


    /**
     * Like [mapNullableData], typed as a [DataResult] of the transformed type.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <T> map(transform: (R?) -> T?): DataResult<T> = mapNullableData(transform) as DataResult<T>

    /**
     * Retrieves the data stored in the [DataResult] if it is a success variant.
     * If this is a success variant, the stored data is returned.
     * If this is an error variant, null is returned.
     *
     * @return The stored data if this is a success variant, or null if this is an error variant.
     */
    fun data(): R? {
        // An Error and a Success(null) both give null here, so callers cannot tell them apart
        // through this method alone.
        return (this as? Success<R>)?.data
    }

    /**
     * Represents an unsuccessful data operation containing an exception.
     *
     * @param exception The exception related to the error.
     */
    data class Error(
        val exception: MCException
    ) : DataResult<Nothing>() {
        /**
         * True only for an ApiException of type API_ERROR; any other MCException or error type
         * gives false.
         */
        fun isApiError(): Boolean =
            exception is ApiException && exception.errorType == ApiErrorType.API_ERROR
    }

}
