/*
 * Holds a single username, which defaults to an empty string when omitted.
 */
package com.dorreren.usermanagement.data.model

data class UsernameObject(val username: String = "")
