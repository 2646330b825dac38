package com.mc.utils

/**
 * Hands out instances of API interfaces, e.g. Retrofit endpoints.
 */
interface ApiProvider {
    /**
     * @param apiClass the Class object of the API.
     * @return an instance of the API.
     */
    fun <T> getApi(apiClass: Class<*>): T
}
