/*
 * Email and campaign-tag variant of UserCreate; every field defaults to null.
 */
package com.dorreren.usermanagement.data.model

data class UserCreateEmailCampaign(
    val email: String? = null,
    val pinCode: String? = null,
    val utmCampaign: String ? = null
) : UserCreate()
