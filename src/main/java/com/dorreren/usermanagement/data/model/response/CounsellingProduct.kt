/*
 * Gson model of a counselling product list, whose FreeCounselling array holds one entry per free
 * session offer. Each key is bound by @SerializedName to its capitalised JSON name.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class CounsellingProduct(
    @SerializedName("FreeCounselling")
    val freeCounselling: List<FreeCounselling>
) {
    /**
     * Unlike price, discountedPrice is a non-null Int. Gson does not check Kotlin nullability, so
     * an absent key can still leave it 0.
     */
    data class FreeCounselling(
        @SerializedName("CutOffHours")
        val cutOffHours: Int?,
        @SerializedName("DiscountedPrice")
        val discountedPrice: Int,
        @SerializedName("Duration")
        val duration: String?,
        @SerializedName("MMEventId")
        val mmEventId: String?,
        @SerializedName("Price")
        val price: Int?,
        @SerializedName("SFCounsellingNumber")
        val sfCounsellingNumber: String?,
        @SerializedName("SFDescription")
        val sfDescription: String?,
        @SerializedName("Title")
        val title: String?
    )
}
