/*
 * Empty sealed base, so when-expressions over its subclasses can be exhaustive.
 */
package com.dorreren.usermanagement.data.model

sealed class UserBody
