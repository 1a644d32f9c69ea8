package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Every field is nullable, so readers must handle absent values; wishlist and webinarEntitlements
 * default to empty yet may still be set to null.
 */
data class User(
    @b_2("full_name")
    val fullName: String?,

    @b_2("given_name")
    val givenName: String?,

    @b_2("family_name")
    val familyName: String?,

    val email: String?,

    @b_2("phone_number")
    val phoneNumber: String?,

    @b_2("country_code")
    val countryCode: String?,

    @b_2("country_code_iso")
    val countryCodeIso: String?,

    val dob: String?,

    val bio: String?,

    val gender: String?,

    val pinCode: String?,

    val wishlist: List<WishlistItem>? = emptyList(),

    @b_2("webinar_entitlements")
    val webinarEntitlements: Map<String, WebinarItem>? = emptyMap(),

    @b_2("status_migration")
    val statusMigration: String? = null

) {
    /**
     * Unlike the outer fields, programNumber and type are non-null.
     */
    data class WishlistItem(
        @b_2("PN")
        val programNumber: String,
        val type: String
    )

    data class WebinarItem(
        val joinURL: String?,
        val program: String?,
        val status: String?
    )
}
