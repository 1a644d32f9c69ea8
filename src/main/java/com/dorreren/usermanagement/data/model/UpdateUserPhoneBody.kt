/*
 * Holds the phone number and its three country values nested in UpdateUserPhone.
 */
package com.dorreren.usermanagement.data.model

data class UpdateUserPhoneBody(
    val countryCode : String,
    val countryCodeIso : String,
    val countryName : String,
    val phone: String
)
