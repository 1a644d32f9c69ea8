/*
 * Holds a counselling page payload read by Gson, where each level wraps its content in data and
 * attributes objects. SerializedName maps the JSON keys to Kotlin names, and the string and object
 * fields inside each attributes block are nullable.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class CounsellingResponse(
    val attributes: Attributes
) {
    data class Attributes(
        @SerializedName("BannerTag")
        val bannerTag: String?,

        @SerializedName("SFTitle")
        val sfTitle: String?,

        @SerializedName("Slug")
        val slug: String?,

        @SerializedName("MobBannerImage")
        val bannerImage: MobBannerImage?,

        @SerializedName("counselling_sessions")
        val counsellingSessions: CounsellingSessions?
    ) {
        data class MobBannerImage(
            val data: Data
        ) {
            data class Data(
                val attributes: ImageAttributes,
                val id: Int
            ) {
                data class ImageAttributes(
                    val url: String?
                ) {
                    /**
                     * Overrides the data-class default so the text reads Attributes(url=...)
                     * instead of ImageAttributes(url=...).
                     */
                    override fun toString(): String = "Attributes(url=$url)"
                }
            }
        }

        /**
         * Sessions arrive as a list under data, so an empty JSON array gives an empty list.
         */
        data class CounsellingSessions(
            val data: List<Data>
        ) {
            data class Data(
                val attributes: SessionAttributes,
                val id: Int
            ) {
                data class SessionAttributes(
                    @SerializedName("SFCounsellingNumber")
                    val sfCounsellingNumber: String?
                ) {
                    /**
                     * Like the image attributes, this prints as Attributes(...) rather than
                     * SessionAttributes(...).
                     */
                    override fun toString(): String = "Attributes(sfCounsellingNumber=$sfCounsellingNumber)"
                }
            }
        }
    }
}
