/*
 * Holds a paged list response that Gson fills by JSON key through the @field:SerializedName
 * annotation on each backing field. Each Item also carries isSelected as a Compose
 * MutableState<Boolean>, so composition observes reads of it and writes to it trigger
 * recomposition.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.d_2

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. items starts as an
 * empty ArrayList, and the four paging counts start as null.
 */
data class StateResponse(
    @field:SerializedName("items") var items: ArrayList<Item> = arrayListOf(),
    @field:SerializedName("totalItems") var totalItems: Int? = null,
    @field:SerializedName("numberOfItems") var numberOfItems: Int? = null,
    @field:SerializedName("page") var page: Int? = null,
    @field:SerializedName("totalPages") var totalPages: Int? = null
){
    /**
     * All fields default, mostly to null; the isSelected default is re-evaluated from d_2.C(false,
     * structuralEqualityPolicy<Any?>()) for each new Item.
     */
    data class Item(
        @field:SerializedName("id") var id: Int? = null,
        @field:SerializedName("name") var name: String? = null,
        @field:SerializedName("isActive") var isActive: Boolean? = null,
        @field:SerializedName("isDeleted") var isDeleted: Boolean? = null,
        @field:SerializedName("createdAt") var createdAt: String? = null,
        @field:SerializedName("updatedAt") var updatedAt: String? = null,
        @field:SerializedName("isSelected") var isSelected: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>())
    )
}
