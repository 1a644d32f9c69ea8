/*
 * Empty sealed base; UserCreateEmail in this package extends it.
 */
package com.dorreren.usermanagement.data.model

sealed class UserCreate
