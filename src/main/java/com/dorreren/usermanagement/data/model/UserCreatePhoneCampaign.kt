/*
 * UserCreatePhone's fields plus a campaign tag; all five are nullable and default to null.
 */
package com.dorreren.usermanagement.data.model

data class UserCreatePhoneCampaign(
    val phone: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val pinCode: String? = null,
    val utmCampaign: String ? = null
) : UserCreate(
)
