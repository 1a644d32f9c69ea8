package com.dorreren.usermanagement.data.model

import M9.b_2
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse

/**
 * Every field is nullable, so a payload lacking any key still builds; callers must check each.
 */
data class ArchiveWebinarModel(
	@b_2("Title")
	val title: String?,
	@b_2("Date")
	val date: String?,
	@b_2("Speakers")
	val speakers: List<SpeakerModel>?,
	@b_2("BannerImg")
	val bannerImg: DataResponse<WebinarDetailResponse.WebinarDetailModel.BannerImage>?,
	@b_2("Video")
	val video: Video?
) {

	data class SpeakerModel(
		@b_2("Name")
		val name: String?,
		@b_2("Designation")
		val designation: String?
	)

	data class Video(
		@b_2("VideoLink")
		val videoLink: String?
	)
}
