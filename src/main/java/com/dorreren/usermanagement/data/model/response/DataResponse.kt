/*
 * Wraps a payload and an error value that share type T.
 */
package com.dorreren.usermanagement.data.model.response

data class DataResponse<out T>(
    val data: T,
    val error: T
)
