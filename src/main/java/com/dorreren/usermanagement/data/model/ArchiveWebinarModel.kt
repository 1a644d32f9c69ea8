/*
 * Gson maps capitalised JSON keys onto an archived webinar's title, date, speakers, banner image
 * and video link. Every field is nullable, so a missing key leaves null.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse

data class ArchiveWebinarModel(
	@SerializedName("Title")
	val title: String?,
	@SerializedName("Date")
	val date: String?,
	@SerializedName("Speakers")
	val speakers: List<SpeakerModel>?,
	@SerializedName("BannerImg")
	val bannerImg: DataResponse<WebinarDetailResponse.WebinarDetailModel.BannerImage>?,
	@SerializedName("Video")
	val video: Video?
) {

	data class SpeakerModel(
		@SerializedName("Name")
		val name: String?,
		@SerializedName("Designation")
		val designation: String?
	)

	data class Video(
		@SerializedName("VideoLink")
		val videoLink: String?
	)
}
