package app.enrollment

import androidx.compose.runtime.mutableStateOf
import app.content.remote.LegacyConstantArgCallLambda
import com.dorreren.usermanagement.data.model.response.PagedDataResponse
import com.dorreren.usermanagement.data.model.CourseSearchModel
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import kotlinx.coroutines.flow.flow

/**
 * Search courses and mark each result with its wishlist state.
 *
 * @param keyword String value with which query will be fired.
 * @return [ApiResult] containing api response.
 */
fun CourseDependencies.searchCourses(keyword: String, type: String) =
    flow<ApiResult<*>> {
        emit(ApiResult.Loading)
        val recommendedCourseWrapper =
            courseRepository.execute { LegacyConstantArgCallLambda(courseRepository, keyword, type)() as PagedDataResponse<List<CourseSearchModel>> }
        // Only Success and Failure are emitted after the first Loading. Any other result is
        // dropped.
        when (recommendedCourseWrapper) {
            is ApiResult.Success<*> -> {
                val recommendedCourse: MutableList<HomeScreenResponse.EarlyAndExecutiveEducationCourse> =
                    arrayListOf()
                // An empty response gives an empty list, which is still emitted as Success.
                val responseData = (recommendedCourseWrapper.data as PagedDataResponse<List<CourseSearchModel>>).data
                responseData.forEach {
                    // The duration is split on a space, so "6 Months" gives "6" and "Months". A
                    // duration with no space gives "" for the unit. The wishlist lookup maps "Early
                    // Career Courses" to "EC" and "Executive Education Courses" to "EE", passes
                    // other types raw, and uses "" for a missing id. The result is held in
                    // mutableStateOf so it can be toggled later.
                    val recommendedCourseItem =
                        HomeScreenResponse.EarlyAndExecutiveEducationCourse(
                            it.applicationDeadLineDate,
                            it.bannerImg,
                            it.category ?: emptyList(),
                            it.courseType ?: "",
                            it.duration?.split(" ")?.get(0) ?: "",
                            it.expectedSalary,
                            it.duration?.split(" ")?.getOrNull(1) ?: "",
                            it.fees?.toDoubleOrNull()?.toInt(),
                            HomeScreenResponse.Institution(it.institution ?: ""),
                            it.recruitmentPartners?.map { recruitmentPartner ->
                                HomeScreenResponse.RecruitmentPartner(recruitmentPartner.title ?: "")
                            },
                            it.dorreRenCourseID,
                            it.slug,
                            it.title,
                            it.admissionsClosed,
                            it.courseStatus,
                            null,
                            mutableStateOf(
                                (userRepository as WishlistAuthRepository).isInWishlist(
                                    it.dorreRenCourseID ?: "",
                                    when (it.courseType) {
                                        "Early Career Courses" -> "EC"
                                        "Executive Education Courses" -> "EE"
                                        else -> it.courseType ?: ""
                                    }
                                )
                            )
                        )
                    recommendedCourse.add(recommendedCourseItem)
                }
                // The converted list replaces the response wrapper in the emitted Success.
                emit(ApiResult.Success(data = recommendedCourse))
            }
            is ApiResult.Failure -> emit(recommendedCourseWrapper)
            else -> {}
        }
    }
