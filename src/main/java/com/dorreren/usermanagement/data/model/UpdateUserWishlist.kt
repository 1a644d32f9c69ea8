/*
 * Pairs a "GUID" key with a wishlist body and an ActionType in one JSON body.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UpdateUserWishlist(
        @field:SerializedName("GUID")
        val guid: String,
        val user: UserWishlistBody,
        val actionType: ActionType
)
