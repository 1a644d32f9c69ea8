/*
 * Parses a wishlist update reply whose list sits inside a capitalized Attributes object.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import com.dorreren.core.local.db.entities.WishlistEntity

data class WishlistUpdateResponse(@field:SerializedName("Attributes") val attributes: WishListAttributes) {
  /**
   * Items are read directly into the local database WishlistEntity type.
   */
  data class WishListAttributes(val wishlist: List<WishlistEntity>)
}
