/*
 * Declares a sealed base type with no members of its own.
 */
package com.dorreren.usermanagement.data.model

sealed class WebinarCompleteRequestModel {

}
