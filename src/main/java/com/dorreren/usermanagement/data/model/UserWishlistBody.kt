/*
 * Wraps a list of WishlistData entries so Gson serializes them under the JSON key "wishlist".
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName
import com.dorreren.core.local.db.entities.WishlistData

data class UserWishlistBody(@SerializedName("wishlist") val wishlistItems: List<WishlistData>)
