/*
 * Holds a single optional authcode string, which defaults to null.
 */
package com.dorreren.usermanagement.data.model.response

data class AuthTokenResponse(
    var authcode: String? = null
)
