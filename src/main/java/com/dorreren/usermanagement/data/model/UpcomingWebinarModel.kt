package com.dorreren.usermanagement.data.model

import json.JsonFieldName

data class UpcomingWebinarModel(
    @JsonFieldName("Title")
    val title: String?,
    @JsonFieldName("Date")
    val date: String?,
    @JsonFieldName("StartTime")
    val startTime: String?,
    @JsonFieldName("EndTime")
    val endTime: String?,
    @JsonFieldName("Slug")
    val slug: String?,
    val webinarID: String?,
    val shouldGenerateOpportunity: Boolean?,
    val recordingLink: String?,
    @JsonFieldName("Speakers")
    val speakers: List<SpeakerModel>?,
    @JsonFieldName("BannerImg")
    val bannerImg:String?,
    val duration:Int?,
    val businessVertical:String?,
    @JsonFieldName("WebinarType")
    val webinarType:String?,
    val programID:String?,
    val currentMonth :String? = null
) {
    /**
     * Both speaker fields are nullable and keyed "Name" and "Designation".
     */
    data class SpeakerModel(
        @JsonFieldName("Name")
        val name: String?,
        @JsonFieldName("Designation")
        val designation: String?
    )

}
