/*
 * Error type that tags its failures with the Brightcove feature tag, BrightCoveTag.
 */
package com.evvaria.data.brightcove

import com.evvaria.contracts.error.MCException

class BrightcoveException(
    errorKey: String,
    message: String? = null,
    throwable: Throwable? = null
) : MCException(BrightCoveTag, errorKey, message, throwable)
