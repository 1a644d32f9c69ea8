/*
 * Turns one executive-education course response into the screen model, emitting Loading first and
 * then at most one result. It fetches through courseRepository.execute. On Success it asks the
 * user repository whether the course is wishlisted, maps highlights and both success-story lists,
 * and emits the assembled model. A Failure is passed on unchanged. Every step runs in order inside
 * a single collect call, so collecting the flow again repeats the fetch and the wishlist lookup.
 */
package app.enrollment

import app.content.remote.FirstEeItemLambda
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel.CompanyLogoModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel.GenAIModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel.HighlightModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel.InstitutionModel
import com.dorreren.usermanagement.data.model.response.ExecutiveEducationCourseDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

class ExecutiveCourseDetailFlow(private val useCase: CourseUseCase2, private val courseId: String) {
    suspend fun collect(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading)
        val courseRepo = useCase.courseRepository
        // The block runs FirstEeItemLambda for the requested slug. The !! makes a null item throw
        // NullPointerException inside the block, and what the caller sees then depends on how
        // execute handles it.
        val result = courseRepo.execute { app.content.remote.FirstEeItemLambda(courseRepo, courseId)()!! }
        if (result is Success) {
            // Assumes a Success from this call carries an ExecutiveEducationCourseDetailResponse.
            // Any other payload throws ClassCastException out of collect after Loading has already
            // been emitted.
            val data = result.data as ExecutiveEducationCourseDetailResponse
            // This shadows the constructor id. The wishlist lookup and dorreRenCourseId use the id
            // from the response, not the one requested.
            val courseId = data.attributes.dorreRenCourseID
            // userRepository must be a WishlistAuthRepository or this cast throws. The answer only
            // seeds isWishlisted and is not read again.
            val isInWishlist = (useCase.userRepository as WishlistAuthRepository).isInWishlist(courseId,"EE")
            val highlightModels: ArrayList<HighlightModel>
            val highlight = data.attributes.highlights
            // The cast succeeds only when map hands back an ArrayList. Each highlight's icon chain
            // is dereferenced without null checks.
            highlightModels = highlight.map { HighlightModel(it.text,it.icon.data.attributes.url) } as ArrayList<HighlightModel>
// Tile Images
            val tileImages = data.attributes.successStories?.data
            // The same successStories list feeds both calls. Entries without a video go to the
            // description list and entries with one go to the video list, so each entry lands in
            // exactly one.
            val tileModels =
                useCase.buildSuccessStories("Description", tileImages)
// tile videos
            val tileVideos = data.attributes.successStories?.data
            val videoTileModels =
                useCase.buildSuccessStories("Video", tileVideos)
            // Missing nested parts become null through the safe-call chains. InstitutionModel and
            // GenAIModel are still built with null fields when their source is absent, while
            // categories and companyLogo fall back to empty lists. isWishlisted uses structural
            // equality, so writing a value equal to the current one is not treated as a change.
            val model = ExecutiveEducationCourseDetailModel(
                title = data.attributes.title,
                rating = data.attributes.rating,
                overview = data.attributes.overview,
                fees = data.attributes.fees,
                startDate = data.attributes.startDate,
                deliveryType = data.attributes.deliveryType?.data?.attributes?.title,
                classTimings = data.attributes.classTiming,
                slug = data.attributes.slug,
                dorreRenCourseID = courseId,
                institution = InstitutionModel(
                    title = data.attributes.institution?.data?.attributes?.title,
                    iconUrl = data.attributes.institution?.data?.attributes?.icon?.data?.attributes?.url
                ),
                duration = data.attributes.duration,
                durationPeriod = data.attributes.durationPeriod,
                broucherUrl = data.attributes.broucherUrl,
                sfProgramName = data.attributes.sfProgramName,
                sfProgramID = data.attributes.sfProgramID,
                sfProgramCode = data.attributes.sfProgramCode,
                taxes = data.attributes.taxes,
                bannerImage = data.attributes.bannerImage?.data?.attributes?.url,
                contents = data.attributes.contents,
                sampleCertificateUrl = data.attributes.sampleCertificate?.data?.attributes?.url,
                details = data.attributes.details,
                datesAndFees = data.attributes.datesAndFees,
                highlights = highlightModels,
                successStoriesDescription = tileModels,
                successStoriesVideo = videoTileModels,
                deadlineDate = data.attributes.deadlineDate,
                admissionClosed = data.attributes.admissionClosed,
                courseStatus = data.attributes.courseStatus,
                businessType = data.attributes.businessType,
                courseType = data.attributes.courseType.data.attributes.title,
                isWishlisted = mutableStateOf(isInWishlist, structuralEqualityPolicy()),
                brochureSlug = data.attributes.brochure?.data?.attributes?.brochureSlug,
                showGenAI = data.attributes.showGenAI,
                genAI = GenAIModel(
                    title = data.attributes.genAI?.title,
                    offerTile = data.attributes.genAI?.offerTile,
                    description = data.attributes.genAI?.description,
                    topicsCoveredTitle = data.attributes.genAI?.topicsCoveredTitle,
                    topicsCoveredDescription = data.attributes.genAI?.topicsCoveredDescription,
                    toolKitTitle = data.attributes.genAI?.toolKitTitle,
                    disclaimer = data.attributes.genAI?.disclaimer,
                    highlights = data.attributes.genAI?.highlights?.map {
                        HighlightModel(
                            text = it.text,
                            iconUrl = it.icon.data.attributes.url
                        )
                    },
                    companyLogo = data.attributes.genAI?.companyLogo?.data?.map {
                        // A missing genAI or logo list gives an empty list here, while genAI
                        // highlights above stay null in the same case.
                        CompanyLogoModel(iconUrl = it.attributes.url)
                    } ?: emptyList()
                ),
                categories = data.attributes.category?.data?.map { it.attributes.title } ?: emptyList()
            )
            collector.emit(Success(data = model))
        } else if (result is Failure) {
            // Any result that is neither Success nor Failure emits nothing after Loading.
            collector.emit(result)
        }
    }
}
