/*
 * Groups the api_key, policy and signature strings carried with a UGC media record.
 */
package com.evvaria.data.rest.response.media

data class UGCCredentialsDTO(
    val api_key: String,
    val policy: String,
    val signature: String
)
