package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Holds one page of paged data. The fields [prePage] and [nextPage]
 * refer to the previous and next page numbers, respectively.
 *
 * The field [data] stores the page's data itself.
 */
data class PagedDataResponse<T>(
    @SerializedName("pre_page")
    val prePage: Int?,
    @SerializedName("next_page")
    val nextPage: Int?,
    val data: T
)
