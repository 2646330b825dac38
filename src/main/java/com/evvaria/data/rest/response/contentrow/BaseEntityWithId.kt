package com.evvaria.data.rest.response.contentrow

/**
 * An entity of a content row item that is known only by its id.
 */
interface BaseEntityWithId {
    val id: String
}
