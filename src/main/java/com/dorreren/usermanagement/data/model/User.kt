/*
 * Gson model of a user record; every top-level property is nullable, and two nested classes
 * describe wishlist and webinar entries.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

/**
 * The emptyList, emptyMap and null defaults apply when constructed from Kotlin; the types stay
 * nullable, so readers still need null checks.
 */
data class User(
    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("given_name")
    val givenName: String?,

    @SerializedName("family_name")
    val familyName: String?,

    val email: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("country_code")
    val countryCode: String?,

    @SerializedName("country_code_iso")
    val countryCodeIso: String?,

    val dob: String?,

    val bio: String?,

    val gender: String?,

    val pinCode: String?,

    val wishlist: List<WishlistItem>? = emptyList(),

    @SerializedName("webinar_entitlements")
    val webinarEntitlements: Map<String, WebinarItem>? = emptyMap(),

    @SerializedName("status_migration")
    val statusMigration: String? = null

) {
    /**
     * The JSON key PN maps to programNumber; both fields are non-null.
     */
    data class WishlistItem(
        @SerializedName("PN")
        val programNumber: String,
        val type: String
    )

    /**
     * Values of webinarEntitlements, keyed by string; all three fields may be null.
     */
    data class WebinarItem(
        val joinURL: String?,
        val program: String?,
        val status: String?
    )
}
