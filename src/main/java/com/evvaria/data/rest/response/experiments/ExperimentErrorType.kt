/*
 * Names the error categories that ExperimentsException can report.
 */
package com.evvaria.data.rest.response.experiments

enum class ExperimentErrorType {
    EMPTY_EXPERIMENTS,
    INVALID_EXPERIMENT,
    UNKNOWN_ERROR
}
