/*
 * Failure categories; ApiException passes the chosen constant's name on as its error key.
 */
package com.mc.utils.api.error

enum class ApiErrorType {
    AUTHORIZATION_ERROR,
    API_ERROR,
    SOCKET_TIME_OUT,
    GENERIC_IO_ERROR,
    GRAPHQL_ERROR,
    UNKNOWN_ERROR;
}
