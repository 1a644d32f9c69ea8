/*
 * Turns one course id into at most two emissions on the collector it runs on: Loading, then either
 * the repository's Failure or a Success carrying a flat UI model. The course fetch runs first,
 * then the wishlist lookup, which uses the id found in the fetched attributes. The nested wrapper
 * objects of the response are then copied into flat fields. Nullable relations become null URLs or
 * empty lists, and success stories are split into two lists by the shared helper in
 * CourseDetailRepositories. courseDetailsFlow runs this inside a flow builder and casts the stream
 * it produces.
 */
package app.enrollment

import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.response.EarlyCareerCourseDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Course detail: emits Loading, fetches the course, looks up its wishlist state, then emits a
 * single Success with the built [EarlyCareerCourseDetailModel]. A failed fetch is emitted as is.
 */
suspend fun FlowCollector<Any?>.collectCourseDetail(
    repositories: CourseDetailRepositories,
    courseId: String,
) {
    // Loading is emitted before any network work, so a collector sees it even if the fetch later
    // throws.
    emit(Loading)
    // The fetch must come first: the wishlist lookup needs dorreRenCourseID from its response.
    val response = repositories.courseRepository.firstEcItem(courseId)
    // Any result that is not Success ends the flow here, and no model is built.
    if (response !is Success<*>) {
        // Only a Failure is passed on. A result that is neither Success nor Failure is dropped, so
        // the collector is left with Loading as the last emission.
        if (response is Failure) emit(response)
        // Returning here also skips the wishlist lookup, so a failed fetch costs one call, not
        // two.
        return
    }

    // The payload type is not checked by the compiler here. If the data has another type, a
    // ClassCastException propagates to the flow's collector.
    val model = response.data as EarlyCareerCourseDetailResponse

    // Wishlist state sourced from UserRepository.
    val isWishlisted = repositories.userRepository.isInWishlist(
        model.attributes.dorreRenCourseID, "EC"
    )

    // Build the flattened UI model.
    val detailModel = EarlyCareerCourseDetailModel(
        title = model.attributes.title,
        rating = model.attributes.rating,
        overview = model.attributes.overview,
        fees = model.attributes.fees,
        expectedSalary = model.attributes.expectedSalary,
        startDate = model.attributes.startDate,
        curriculum = model.attributes.curriculum,
        eligibilityCriteria = model.attributes.eligibilityCriteria,
        slug = model.attributes.slug,
        dorreRenCourseID = model.attributes.dorreRenCourseID,
        duration = model.attributes.duration,
        durationPeriod = model.attributes.durationPeriod,
        broucherUrl = model.attributes.broucherUrl,
        sfProgramName = model.attributes.sfProgramName,
        sfProgramID = model.attributes.sfProgramID,
        sfProgramCode = model.attributes.sfProgramCode,
        taxes = model.attributes.taxes,
        salaryType = model.attributes.salaryType,
        bannerImage = model.attributes.bannerImage?.data?.attributes?.url,
        howItWorks = model.attributes.howItWorks?.data?.mapTo(ArrayList()) { item ->
            EarlyCareerCourseDetailModel.HowItWorkModel(
                title = item.attributes.title,
                iconUrl = item.attributes.icon.data.attributes.url
            )
        } ?: ArrayList(),
        highlights = model.attributes.highlights,
        successStoriesDescription = CourseDetailRepositories.buildSuccessStories(
            "Description",
            model.attributes.successStories?.data
        ),
        successStoriesVideo = CourseDetailRepositories.buildSuccessStories(
            "Video",
            model.attributes.successStories?.data
        ),
        recruitmentPartners = model.attributes.recruitmentPartners?.data?.mapTo(ArrayList()) { item ->
            EarlyCareerCourseDetailModel.RecruitmentPartnerModel(
                title = item.attributes.title,
                description = item.attributes.description,
                imageUrl = item.attributes.image?.data?.attributes?.url
            )
        } ?: ArrayList(),
        deadlineDate = model.attributes.deadlineDate,
        admissionClosed = model.attributes.admissionsClosed,
        courseStatus = model.attributes.courseStatus,
        businessType = model.attributes.businessType,
        courseType = model.attributes.courseType.data.attributes.title,
        isWishlisted = mutableStateOf(isWishlisted, structuralEqualityPolicy()),
        brochureSlug = model.attributes.brochure?.data?.attributes?.brochureSlug,
        categories = model.attributes.category?.data?.mapTo(ArrayList()) { item ->
            item.attributes.title
        } ?: ArrayList()
    )

    // Exactly one Success is emitted, after both calls finish. An exception from the wishlist
    // lookup or from the model mapping ends the flow with no Success after Loading. The wishlist
    // flag is wrapped in Compose state, so it is observable after emission.
    emit(Success(data = detailModel))
}
