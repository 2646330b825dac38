/*
 * Lists the two media kinds a UGC media record can carry.
 */
package com.evvaria.data.rest.response.media

enum class UGCMediaType {
    image,
    video
}
