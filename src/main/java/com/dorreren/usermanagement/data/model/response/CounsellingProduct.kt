package com.dorreren.usermanagement.data.model.response

import M9.b_2

data class CounsellingProduct(
    @b_2("FreeCounselling")
    val freeCounselling: List<FreeCounselling>
) {
    /**
     * Only discountedPrice is a non-null Int; price, cutOffHours, title and the other fields may
     * be null and need handling.
     */
    data class FreeCounselling(
        @b_2("CutOffHours")
        val cutOffHours: Int?,
        @b_2("DiscountedPrice")
        val discountedPrice: Int,
        @b_2("Duration")
        val duration: String?,
        @b_2("MMEventId")
        val mmEventId: String?,
        @b_2("Price")
        val price: Int?,
        @b_2("SFCounsellingNumber")
        val sfCounsellingNumber: String?,
        @b_2("SFDescription")
        val sfDescription: String?,
        @b_2("Title")
        val title: String?
    )
}
