/*
 * Carries an optional string-to-string experiments map for a content row.
 */
package com.evvaria.data.rest.response.contentrow

data class ContentRowConditionsDTO(
    var experiments: Map<String, String>?
)
