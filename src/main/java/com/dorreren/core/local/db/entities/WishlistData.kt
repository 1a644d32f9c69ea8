package com.dorreren.core.local.db.entities

import com.google.gson.annotations.SerializedName

/**
 * One wishlist item as the updateuser body sends it.
 */
data class WishlistData(
    @SerializedName("PN") val programNumber: String,
    @SerializedName("type") val type: String
)
