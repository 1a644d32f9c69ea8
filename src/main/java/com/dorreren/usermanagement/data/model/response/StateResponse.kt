package com.dorreren.usermanagement.data.model.response

import M9.b_2
import androidx.compose.runtime.MutableState as b0_2
import Z.c0_2
import Z.d_2

import java.util.ArrayList

/**
 * Every field has a default, so a StateResponse can be built with no arguments; items then starts
 * as an empty list, not null.
 */
data class StateResponse(
    @field:b_2("items") var items: ArrayList<Item> = arrayListOf(),
    @field:b_2("totalItems") var totalItems: Int? = null,
    @field:b_2("numberOfItems") var numberOfItems: Int? = null,
    @field:b_2("page") var page: Int? = null,
    @field:b_2("totalPages") var totalPages: Int? = null
){
    /**
     * All fields default, mostly to null; the isSelected default is re-evaluated from d_2.C(false,
     * c0_2.e) for each new Item.
     */
    data class Item(
        @field:b_2("id") var id: Int? = null,
        @field:b_2("name") var name: String? = null,
        @field:b_2("isActive") var isActive: Boolean? = null,
        @field:b_2("isDeleted") var isDeleted: Boolean? = null,
        @field:b_2("createdAt") var createdAt: String? = null,
        @field:b_2("updatedAt") var updatedAt: String? = null,
        @field:b_2("isSelected") var isSelected: b0_2<Boolean> = d_2.C(false, c0_2.e)
    )
}
