package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * url is nullable, so callers must handle a response without a value.
 */
data class SignedUrlResponse(@b_2("URL") val url: String?)
