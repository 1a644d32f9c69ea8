/*
 * Holds an existence flag and a message, a nullable status and migration stage, and a
 * java.util.ArrayList of linked UserName entries.
 */
package com.dorreren.usermanagement.data.model

import com.dorreren.usermanagement.data.model.response.UserName

import java.util.ArrayList

data class UserExistModel(
    val doesExists: Boolean,
    val userStatus: String?,
    val message : String,
    val migrationStage: String?,
    val linkedAccounts : ArrayList<UserName>
)
