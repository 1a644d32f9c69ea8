package com.dorreren.usermanagement.data.model.response

import M9.b_2
import androidx.compose.runtime.MutableState as b0_2
import Z.c0_2
import Z.d_2

import java.util.ArrayList

/**
 * Cities from api/city, in the same paged shape as StateResponse; each city names its state, which
 * the states-and-cities picker filters the cities by.
 */
data class CityResponse(
    @field:b_2("items") var items: ArrayList<Item> = arrayListOf(),
    @field:b_2("totalItems") var totalItems: Int? = null,
    @field:b_2("numberOfItems") var numberOfItems: Int? = null,
    @field:b_2("page") var page: Int? = null,
    @field:b_2("totalPages") var totalPages: Int? = null
) {
    data class Item(
        @field:b_2("id") var id: Int? = null,
        @field:b_2("name") var name: String? = null,
        @field:b_2("isActive") var isActive: Boolean? = null,
        @field:b_2("state") var state: StateResponse.Item? = null,
        @field:b_2("isSelected") var isSelected: b0_2<Boolean> = d_2.C(false, c0_2.e)
    )
}
