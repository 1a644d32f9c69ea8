/*
 * Builds executive-education course detail for callers and sorts success stories into video and
 * description lists. executiveCourseDetail wraps an ExecutiveCourseDetailFlow in a flow builder,
 * so nothing is fetched until the returned flow is collected, and that flow reads courseRepository
 * and userRepository from this class. The flow calls buildSuccessStories twice per response, once
 * for each type, on the same list.
 */
package app.enrollment

import app.content.remote.CourseRepository
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.SuccessStoryModel
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.SuccessStoriesAttribute

class CourseUseCase2(
    val courseRepository: CourseRepository,
    val userRepository: UserRepository
) {
    /** An executive-education course's detail by slug: Loading, then the built model or the failure. */
    @Suppress("UNCHECKED_CAST")
    fun executiveCourseDetail(slug: String): kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel>> =
        kotlinx.coroutines.flow.flow<app.network.result.ApiResult<*>> { ExecutiveCourseDetailFlow(this@CourseUseCase2, slug).collect(this) }
            as kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel>>

    /**
     * Keeps matching entries in input order. Type "Video" keeps those whose video is non-null,
     * "Description" keeps those whose video is null, and any other type string or a null list
     * yields an empty list. For three entries with video, null and video, "Video" gives entries 0
     * and 2 and "Description" gives entry 1.
     */
    fun buildSuccessStories(type: String,tileImages:List<Attributes<SuccessStoriesAttribute>>?): ArrayList<SuccessStoryModel>{
        val successModel = ArrayList<SuccessStoryModel>()
        if (tileImages!=null){
            tileImages.withIndex().forEach {
                if (
                    it.value.attributes.video != null && type == "Video"
                ){
                    val model = SuccessStoryModel(
                        title = it.value.attributes.title,
                        description = it.value.attributes.description,
                        video = it.value.attributes.video,
                        imageUrl = it.value.attributes.image?.data?.attributes?.url
                    )
                    successModel.add(model)
                } else if (it.value.attributes.video == null && type == "Description"){
                    val model = SuccessStoryModel(
                        title = it.value.attributes.title,
                        description = it.value.attributes.description,
                        video = it.value.attributes.video,
                        imageUrl = it.value.attributes.image?.data?.attributes?.url
                    )
                    successModel.add(model)
                }
            }
        }
        return successModel
    }
}
