package com.dorreren.usermanagement.data.model

import json.JsonFieldName

/**
 * actionType travels beside the wishlist body under the same GUID-keyed id.
 */
data class UpdateUserWishlist(
        @field:JsonFieldName("GUID")
        val guid: String,
        val user: UserWishlistBody,
        val actionType: ActionType
)
