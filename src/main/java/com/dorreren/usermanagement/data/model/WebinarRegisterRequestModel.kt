/*
 * Sealed base type, so a when over webinar registration requests can be exhaustive.
 */
package com.dorreren.usermanagement.data.model

sealed class WebinarRegisterRequestModel {
}
