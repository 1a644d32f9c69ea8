package app.enrollment

import app.admission.ComposerUtils
import app.admission.SnapshotPolicy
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

/**
 * Emits Loading, then either a Success holding the built detail model or the repository's Failure
 * unchanged. Any other result type ends the flow after Loading.
 */
class ExecutiveCourseDetailFlow(private val useCase: CourseUseCase2, private val courseId: String) {
    suspend fun collect(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading)
        val courseRepo = useCase.courseRepository
        val result = courseRepo.execute(app.content.remote.FirstEeItemLambda(courseId))
        if (result is Success) {
            // The cast throws if a Success carries any other payload type.
            val data = result.data as ExecutiveEducationCourseDetailResponse
            // This shadows the constructor id. The wishlist lookup and dorreRenCourseId use the id
            // from the response, not the one requested.
            val courseId = data.attributes.dorreRenCourseID
            // The cast throws unless the user repository is a WishlistAuthRepository. "EE" is
            // passed as the wishlist item type.
            val isInWishlist = (useCase.userRepository as WishlistAuthRepository).isInWishlist(courseId,"EE")
            val highlightModels: ArrayList<HighlightModel>
            val highlight = data.attributes.highlights
            // Highlights and each highlight's icon url are navigated without safe calls, so a
            // missing icon throws instead of yielding null.
            highlightModels = highlight.map { HighlightModel(it.text,it.icon.data.attributes.url) } as ArrayList<HighlightModel>
// Tile Images
            val tileImages = data.attributes.successStories?.data
            // The same successStories list feeds both tile lists. Stories without a video become
            // image tiles and stories with one become video tiles, so each story lands in exactly
            // one list.
            val tileModels =
                useCase.buildSuccessStories("Description", tileImages)
// tile videos
            val tileVideos = data.attributes.successStories?.data
            val videoTileModels =
                useCase.buildSuccessStories("Video", tileVideos)
            // Missing optional nodes become null fields. courseType is navigated without safe
            // calls and must be present. domain falls back to an empty list.
            val model = ExecutiveEducationCourseDetailModel(
                title = data.attributes.title,
                rating = data.attributes.rating,
                overview = data.attributes.overview,
                fees = data.attributes.fees,
                startDate = data.attributes.startDate,
                deliveryType = data.attributes.deliveryType?.data?.attributes?.title,
                classTiming = data.attributes.classTiming,
                slug = data.attributes.slug,
                dorreRenCourseId = courseId,
                institutionModel = InstitutionModel(
                    title = data.attributes.institution?.data?.attributes?.title,
                    icon = data.attributes.institution?.data?.attributes?.icon?.data?.attributes?.url
                ),
                duration = data.attributes.duration,
                durationTimePeriod = data.attributes.durationPeriod,
                brochure = data.attributes.broucherUrl,
                sfProgramName = data.attributes.sfProgramName,
                sfProgramId = data.attributes.sfProgramID,
                sfDefaultCode = data.attributes.sfProgramCode,
                taxes = data.attributes.taxes,
                bannerImage = data.attributes.bannerImage?.data?.attributes?.url,
                contentNodes = data.attributes.contents,
                sampleCertificate = data.attributes.sampleCertificate?.data?.attributes?.url,
                datesAndFees = data.attributes.details,
                datesAndFeesDeprecated  = data.attributes.datesAndFees,
                highlightModels = highlightModels,
                successStoriesModel = tileModels,
                tileVideos = videoTileModels,
                deadlineDateTime = data.attributes.deadlineDate,
                admissionClosed = data.attributes.admissionClosed,
                courseStatus = data.attributes.courseStatus,
                businessType = data.attributes.businessType,
                tileTag = data.attributes.courseType.data.attributes.title,
                admissionStatus = ComposerUtils.admissionStatusOf(isInWishlist, SnapshotPolicy.DEFAULT),
                brouchureSlug = data.attributes.brochure?.data?.attributes?.brochureSlug,
                showGenAI = data.attributes.showGenAI,
                genAiModel = GenAIModel(
                    title = data.attributes.genAI?.title,
                    genAITitle = data.attributes.genAI?.offerTile,
                    topicsCoveredDescription = data.attributes.genAI?.description,
                    topicsCoveredTitle = data.attributes.genAI?.topicsCoveredTitle,
                    topicsCoveredListSummary = data.attributes.genAI?.topicsCoveredDescription,
                    genAITTileTitle = data.attributes.genAI?.toolKitTitle,
                    genDiscription = data.attributes.genAI?.disclaimer,
                    highlightModels = data.attributes.genAI?.highlights?.map {
                        // The GenAI highlight list stays null when genAI or its highlights are
                        // absent, while companyLogoModel falls back to an empty list.
                        HighlightModel(
                            title = it.text,
                            icon = it.icon.data.attributes.url
                        )
                    },
                    companyLogoModel = data.attributes.genAI?.companyLogo?.data?.map {
                        CompanyLogoModel(logoUrl = it.attributes.url)
                    } ?: emptyList()
                ),
                domain = data.attributes.category?.data?.map { it.attributes.title } ?: emptyList()
            )
            collector.emit(Success(data = model))
        } else if (result is Failure) {
            collector.emit(result)
        }
    }
}
