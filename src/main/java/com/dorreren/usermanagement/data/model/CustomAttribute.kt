/*
 * Pairs one text key with one text value, neither nullable.
 */
package com.dorreren.usermanagement.data.model

data class CustomAttribute(
    val key: String,
    val value: String
)
