package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName
import com.dorreren.core.local.db.entities.WishlistEntity

/**
 * Wishlist entries arrive nested under a capitalised Attributes key.
 */
data class WishlistUpdateResponse(@field:JsonFieldName("Attributes") val attributes: WishListAttributes) {
  data class WishListAttributes(val wishlist: List<WishlistEntity>)
}
