package com.dorreren.usermanagement.data.model

/**
 * Sealed, so a when over UserCreate can be exhaustive without else.
 */
internal sealed class UserCreate
