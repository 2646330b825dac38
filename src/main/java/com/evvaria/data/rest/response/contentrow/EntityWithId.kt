/*
 * A plain holder of just an id, with no Moshi JsonClass annotation.
 */
package com.evvaria.data.rest.response.contentrow

data class EntityWithId(
    override val id: String
) : BaseEntityWithId
