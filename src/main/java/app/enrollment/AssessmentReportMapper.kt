/*
 * Turns a fetched quiz score report into the screen's report model. getAssessmentReport builds its
 * Flow by handing reportCollector the flow's collector, this mapper and the params.
 * mapAssessmentReport converts a successful response into an AssessmentReportDetailModel. Every
 * recommended course, from either list, is rebuilt as a home screen course type and checked
 * against the user's wishlist through userRepository, and it carries that result as Compose state.
 * Each course's categories go through mapCategories.
 */
package app.enrollment

import androidx.compose.runtime.mutableStateOf
import app.content.remote.AssessmentRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.AssessmentReportDetailModel
import com.dorreren.usermanagement.data.model.AssessmentReportDetailModel.RecommendedCourse
import com.dorreren.usermanagement.data.model.response.AssessmentReportResponse
import com.dorreren.usermanagement.data.model.response.AssessmentReportResponse.RecommendedCourses
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.Category
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.EarlyAndExecutiveEducationCourse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.RecruitmentPartner

class AssessmentReportMapper(
    val assessmentRepository: AssessmentRepository,
    internal val userRepository: UserRepository
) {

    /**
     * The quiz score report of the params (GUID, quizId) from v1/assessment/fetchQuizScore: Loading,
     * then the mapped report, or the failure as it came.
     */
    fun getAssessmentReport(params: Map<String, String>): Flow<ApiResult<*>?> = flow { reportCollector(this, this@AssessmentReportMapper, params) }

    /**
     * Only a Success is mapped. Its body's callout statement and scores pass through as they are,
     * while both recommended course lists are rebuilt and wishlist-checked. Any other result,
     * Loading or Failure alike, yields null.
     */
    suspend fun mapAssessmentReport(it: ApiResult<DataResponse<AssessmentReportResponse>>): ApiResult<AssessmentReportDetailModel>? {
        var data: AssessmentReportDetailModel? = null
        when (it) {
            is ApiResult.Success -> {

                // Assigned only after both course lists have been built.
                var recommendedCourse: RecommendedCourse
                val reportData = it.data
                val callOutStatement = reportData.data.calloutStatement
                val scores = reportData.data.scores
                // A missing early and executive course list stays null rather than becoming empty;
                // a missing dorreRen list below does the same.
                val ecCourses = reportData.data.recommendedCourses.ecCourses?.map {
                    // The wishlist lookup takes the short course type code
                    var isWishlisted = userRepository.isInWishlist(
                        programNumber = it.dorreRenCourseID, if (it.courseType == "Early Career Courses") {
                            "EC"
                        } else if (it.courseType == "Executive Education Courses") {
                            "EE"
                        } else
                            it.courseType
                    )
                    // Numbers are turned into text with toString, and each recruitment partner
                    // keeps only its title.
                    EarlyAndExecutiveEducationCourse(
                        it.applicationDeadLineDate,
                        it.bannerImg,
                        mapCategories(it.category),
                        it.courseType,
                        it.duration.toString(),
                        it.expectedSalary.toString(),
                        it.duration.toString(),
                        it.fees,
                        null,
                        it.recruitmentPartners.map {
                            RecruitmentPartner(
                                it.title
                            )
                        },
                        it.dorreRenCourseID,
                        it.slug,
                        it.title,
                        it.admissionsClosed,
                        it.courseStatus,
                        null,
                        mutableStateOf(isWishlisted)
                    )
                }
                val dorreRenCourses = reportData.data.recommendedCourses.dorreRenCourses?.map {
                    // Example: a course typed Executive Education Courses is looked up as EE,
                    // while any other type string, such as one that is already short, is passed
                    // unchanged.
                    var isWishlisted = userRepository.isInWishlist(
                        programNumber = it.dorreRenCourseID, if (it.courseType == "Early Career Courses") {
                            "EC"
                        } else if (it.courseType == "Executive Education Courses") {
                            "EE"
                        } else
                            it.courseType
                    )
                    // The wishlist flag goes in as Compose mutable state, so writing it later
                    // updates readers of that course without rebuilding the list.
                    HomeScreenResponse.SPCourse(
                        it.title,
                        it.duration.toString(),
                        it.duration.toString(),
                        it.bannerImg,
                        mapCategories(it.category),
                        it.courseType,
                        it.deliveryTypeSlug,
                        it.numberOfLessons,
                        it.fees,
                        it.discountedFees,
                        it.dorreRenCourseID,
                        it.slug,
                        null,
                        mutableStateOf(isWishlisted)
                    )
                }
                // Both lists, each possibly null, form the recommended courses, beside the callout
                // and scores, which are left unchanged.
                recommendedCourse = RecommendedCourse(ecCourses, dorreRenCourses)
                data = AssessmentReportDetailModel(callOutStatement, recommendedCourse, scores)
                return ApiResult.Success(data = data)
            }

            else -> {
            }
        }
        // Reached for every non-Success result, so a Failure's error is not carried in the return
        // value.
        return null
    }

    /**
     * A null category list gives an empty list. Otherwise each entry keeps its slug and title in
     * order, so two source categories give two Category items.
     */
    private fun mapCategories(categories: List<RecommendedCourses.CourseData.Category>?): ArrayList<Category> {
        val categoryList = ArrayList<Category>()
        categories?.forEach {
            categoryList.add(
                Category(
                    it.slug, it.title
                )
            )
        }
        return categoryList
    }

}
