/*
 * Wraps a payload of any type under a single attributes field.
 */
package com.dorreren.usermanagement.data.model.response

data class Attributes<T> (

    val attributes: T,

)
