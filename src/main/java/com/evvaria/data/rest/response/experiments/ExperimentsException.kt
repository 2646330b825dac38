/*
 * Reports experiment failures as an MCException under ExperimentsTag, passing the error type's
 * enum name, which defaults to UNKNOWN_ERROR, along with the message and cause.
 */
package com.evvaria.data.rest.response.experiments

import com.evvaria.contracts.error.ExperimentsTag
import com.evvaria.contracts.error.MCException

class ExperimentsException(
    message: String,
    errorType: ExperimentErrorType = ExperimentErrorType.UNKNOWN_ERROR,
    throwable: Throwable? = null
) : MCException(
    ExperimentsTag,
    errorType.name,
    message,
    throwable
)
