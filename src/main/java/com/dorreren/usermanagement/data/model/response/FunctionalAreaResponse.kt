/*
 * Holds one page of functional areas: the item list plus the paging counts page, totalPages,
 * totalItems and numberOfItems. Each item's id, name and isActive are nullable and default to null
 * when missing.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.d_2

data class FunctionalAreaResponse(
    val items: List<Item>,
    val numberOfItems: Int,
    val page: Int,
    val totalItems: Int,
    val totalPages: Int
){
    /**
     * isSelected is a Compose MutableState<Boolean>, built by d_2.C, that starts at false and uses
     * structural equality, so each item carries its own observable selection flag.
     */
    data class Item(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("isActive")
        var isActive: Boolean? = null,
        @SerializedName("isSelected")
        var isSelected: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>()),
    )
}
