/*
 * Describes one upcoming webinar as parsed by Gson. Capitalized JSON keys such as "Title" map
 * through @SerializedName, while unannotated fields like webinarID use their own names. Every
 * property is nullable, so an absent key leaves null instead of breaking parsing.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UpcomingWebinarModel(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Date")
    val date: String?,
    @SerializedName("StartTime")
    val startTime: String?,
    @SerializedName("EndTime")
    val endTime: String?,
    @SerializedName("Slug")
    val slug: String?,
    val webinarID: String?,
    val shouldGenerateOpportunity: Boolean?,
    val recordingLink: String?,
    @SerializedName("Speakers")
    val speakers: List<SpeakerModel>?,
    @SerializedName("BannerImg")
    val bannerImg:String?,
    val duration:Int?,
    val businessVertical:String?,
    @SerializedName("WebinarType")
    val webinarType:String?,
    val programID:String?,
    val currentMonth :String? = null
) {
    /**
     * Each speaker entry reads the "Name" and "Designation" keys.
     */
    data class SpeakerModel(
        @SerializedName("Name")
        val name: String?,
        @SerializedName("Designation")
        val designation: String?
    )

}
