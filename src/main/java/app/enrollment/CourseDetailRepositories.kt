/*
 * Groups the course and user repositories that collectCourseDetail reads. courseDetailsFlow turns
 * that function into a cold flow, so each collect repeats both calls. The flow builder's untyped
 * stream is cast to ApiResult of the model without any check of its elements. A companion helper
 * splits success stories by whether they carry a video.
 */
package app.enrollment

import app.domain.UserRepository
import com.dorreren.usermanagement.data.model.SuccessStoryModel
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.SuccessStoriesAttribute
import app.content.remote.CourseRepository

/**
 * The two repositories [collectCourseDetail] orchestrates.
 */
class CourseDetailRepositories(
    val courseRepository: CourseRepository,
    val userRepository: UserRepository
) {
    /** An early-career course's detail by slug: Loading, then the built model or the failure. */
    @Suppress("UNCHECKED_CAST")
    fun courseDetailsFlow(slug: String): kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel>> =
        kotlinx.coroutines.flow.flow<Any?> { collectCourseDetail(this@CourseDetailRepositories, slug) }
            as kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel>>

    /**
     * A companion function, so collectCourseDetail can call it without an instance.
     */
    companion object {
        /**
         * Builds the success stories of one kind: "Video" keeps the stories that have a video,
         * "Description" keeps those without one.
         */
        fun buildSuccessStories(
            type: String,
            stories: List<Attributes<SuccessStoriesAttribute>>?
        ): ArrayList<SuccessStoryModel> {
            // A new list is built on each call, and a null input returns it empty rather than
            // null.
            val out = ArrayList<SuccessStoryModel>()
            stories?.forEach { story ->
                val attrs = story.attributes
                // There is no else branch, so a type other than "Video" or "Description" keeps
                // nothing. For stories [A with video, B without], "Video" gives [A] and
                // "Description" gives [B], in input order.
                when {
                    attrs.video != null && type == "Video" -> out.add(
                        SuccessStoryModel(
                            title = attrs.title,
                            description = attrs.description,
                            video = attrs.video,
                            imageUrl = attrs.image?.data?.attributes?.url
                        )
                    )
                    // In this branch the copied video is always null.
                    attrs.video == null && type == "Description" -> out.add(
                        SuccessStoryModel(
                            title = attrs.title,
                            description = attrs.description,
                            video = attrs.video,
                            imageUrl = attrs.image?.data?.attributes?.url
                        )
                    )
                }
            }
            return out
        }
    }
}
