/*
 * Sealed root for UpdateUser's user payload; subclasses must share its package.
 */
package com.dorreren.usermanagement.data.model

sealed class UpdateUserBody
