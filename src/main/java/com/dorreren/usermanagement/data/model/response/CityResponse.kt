package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.d_2

import java.util.ArrayList

/**
 * Cities from api/city, in the same paged shape as StateResponse; each city names its state, which
 * the states-and-cities picker filters the cities by.
 */
data class CityResponse(
    @field:SerializedName("items") var items: ArrayList<Item> = arrayListOf(),
    @field:SerializedName("totalItems") var totalItems: Int? = null,
    @field:SerializedName("numberOfItems") var numberOfItems: Int? = null,
    @field:SerializedName("page") var page: Int? = null,
    @field:SerializedName("totalPages") var totalPages: Int? = null
) {
    data class Item(
        @field:SerializedName("id") var id: Int? = null,
        @field:SerializedName("name") var name: String? = null,
        @field:SerializedName("isActive") var isActive: Boolean? = null,
        @field:SerializedName("state") var state: StateResponse.Item? = null,
        @field:SerializedName("isSelected") var isSelected: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>())
    )
}
