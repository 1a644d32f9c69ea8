/*
 * Envelope whose data key carries the UserExistData result for Gson.
 */
package com.dorreren.usermanagement.data.model.response

data class UserExistsResponse(
    val data : UserExistData
)
