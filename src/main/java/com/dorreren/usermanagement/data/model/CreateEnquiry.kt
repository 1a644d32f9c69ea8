package com.dorreren.usermanagement.data.model

/**
 * Sealed, so all subtypes share this module and package, and a `when` over them can be exhaustive.
 */
sealed class CreateEnquiry
