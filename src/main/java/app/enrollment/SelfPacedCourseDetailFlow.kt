/*
 * Loads a self-paced course by id and turns its attributes into a SelfPacedCourseDetailModel. The
 * flow emits Loading and fetches the response through the mapper's course repository. On success
 * it checks the user repository for the wishlist flag and has SuccessStoryMapper split the success
 * stories into text-only and video lists. A Failure is emitted again unchanged.
 */
package app.enrollment

import androidx.compose.runtime.mutableStateOf
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel.InstructorModel
import com.dorreren.usermanagement.data.model.response.SelfPacedCourseDetailResponse
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun SelfPacedCourseDetailFlow(
    mapper: SuccessStoryMapper,
    courseId: String
): Flow<ApiResult<SelfPacedCourseDetailModel>> =
    flow {
        emit(Loading)

        // execute wraps getFirstData in an ApiResult so the when below can branch on it.
        val result: ApiResult<SelfPacedCourseDetailResponse> =
            mapper.courseRepository.execute {
                mapper.courseRepository.getFirstData(
                    id = courseId
                )
            }

        // Only Success and Failure emit; any other ApiResult ends the flow after the first
        // Loading.
        when (result) {
            is Success -> {
                with(result.data.attributes) {
                    // The wishlist check runs only after the fetch succeeds, and the user
                    // repository must be a WishlistAuthRepository or the cast throws.
                    val isWishlisted = (mapper.userRepository as WishlistAuthRepository).isInWishlist(
                        dorreRenCourseID,
                        "DorreRen"
                    )

                    val highlightsAttributes = highlights


                    // A missing banner image at any level yields a null url rather than an
                    // exception.
                    val url = bannerImage?.data?.attributes?.url

                    // A null instructor list gives an empty list, and an instructor whose image
                    // chain is missing keeps a null image.
                    val instructorList = arrayListOf<InstructorModel>()
                    this.instructor?.forEach {
                        val imagUrl = it.image?.data?.attributes?.url
                        instructorList.add(
                            InstructorModel(
                                name = it.name,
                                image = imagUrl,
                                description = it.description
                            )
                        )
                    }
                    // The same stories are mapped twice: those with a null video go to
                    // descriptionList and the rest to videoList, so each story lands in exactly
                    // one list.
                    val descriptionList = mapper.mapSuccessStories(
                        "Description",
                        successStories?.data
                    )

                    val videoList =
                        mapper.mapSuccessStories(
                            "Video",
                            successStories?.data
                        )

                    // isWishlisted is wrapped in Compose mutable state, so readers of the model
                    // can observe and change it.
                    val model = SelfPacedCourseDetailModel(
                        title = title,
                        shortDescription = shortDescription,
                        noOfLessons = noOfLessons,
                        rating = rating,
                        fees = fees,
                        discountedFees = discountedFees,
                        duration = duration,
                        durationPeriod = durationPeriod,
                        overview = overview,
                        bannerImage = url,
                        dorreRenCourseID = dorreRenCourseID,
                        courseStatus = courseStatus,
                        highlights = highlightsAttributes,
                        courseModules = courseModules,
                        instructors = instructorList,
                        successStoriesDescription = descriptionList,
                        successStoriesVideo = videoList,
                        isWishlisted = mutableStateOf(isWishlisted)
                    )

                    emit(Success(model))
                }
            }

            is Failure -> emit(result)

            else -> {}
        }
    }
