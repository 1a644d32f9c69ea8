/*
 * Turns success-story attributes into SuccessStoryModel lists, keeping either the video stories or
 * the text-only ones depending on a type string. It also carries the course and user repositories
 * that SelfPacedCourseDetailFlow reads.
 */
package app.enrollment

import com.dorreren.usermanagement.data.model.SuccessStoryModel
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.SuccessStoriesAttribute
import app.content.remote.CourseRepository
import app.domain.repository.UserRepository

class SuccessStoryMapper(
    val courseRepository: CourseRepository,
    val userRepository: UserRepository
) {

    /**
     * type must match "Video" or "Description" exactly; any other value, or a null story list,
     * returns an empty list.
     */
    fun mapSuccessStories(
        type: String,
        successStories: List<Attributes<SuccessStoriesAttribute>>?
    ): ArrayList<SuccessStoryModel> {

        val successStoryList = arrayListOf<SuccessStoryModel>()

        when (type) {
            "Video" -> {
                // Example: of three stories where only the second has a video, "Video" returns
                // just that one and "Description" returns the other two.
                successStories?.forEach { successStory ->
                    if (successStory.attributes.video != null) {
                        successStoryList.add(
                            SuccessStoryModel(
                                title = successStory.attributes.title,
                                description = successStory.attributes.description,
                                video = successStory.attributes.video,
                                imageUrl = successStory.attributes.image?.data?.attributes?.url
                            )
                        )
                    }
                }
            }

            "Description" -> {
                successStories?.forEach { successStory ->
                    if (successStory.attributes.video == null) {
                        successStoryList.add(
                            SuccessStoryModel(
                                title = successStory.attributes.title,
                                description = successStory.attributes.description,
                                video = successStory.attributes.video,
                                imageUrl = successStory.attributes.image?.data?.attributes?.url
                            )
                        )
                    }
                }
            }
        }

        // A new list is built on each call, so callers share no state through it.
        return successStoryList
    }
}
