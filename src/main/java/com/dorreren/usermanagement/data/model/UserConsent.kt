/*
 * Pair of required Boolean flags, pp and tnc, with no defaults.
 */
package com.dorreren.usermanagement.data.model

data class UserConsent(
    val pp: Boolean,
    val tnc: Boolean
)
