/*
 * Fetches the search configuration for this device's platform and a chosen mode. The response body
 * is turned into a client model, and errors are passed through unchanged.
 */
package com.evvaria.data.repository.search

import com.evvaria.clientmodels.search.SearchConfigModel
import com.evvaria.contracts.DeviceInfo
import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler

class SearchConfigRepository(
    private val responseHandler: ResponseHandler,
    private val apiResolver: ApiResolver,
    private val deviceInfo: DeviceInfo
) {

    suspend fun getSearchConfig(mode: SearchMode): DataResult<SearchConfigModel?> {
        val result = apiResolver
        .searchConfigApi
        .getSearchConfig(
            platform = deviceInfo.platform,
            mode = mode.name.lowercase()
        )
        return when (result) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    enum class SearchMode {
        SEARCH,
        LIBRARY
    }
}
