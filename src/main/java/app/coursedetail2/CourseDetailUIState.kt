package app.coursedetail2

import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel

/**
 * Screen state for one course; either course model may be null. isCourseLoading and
 * courseLoadingError are also set by the brochure download result, not only by course loading.
 * The code names this class both CourseDetailUiState and CourseDetailUIState, and the two course
 * models both earlyCareerCourseDetails/executiveEducationCourseDetails and ecCourseDetails/eeCourseDetails.
 */
data class CourseDetailUiState(
    @JvmField val earlyCareerCourseDetails: EarlyCareerCourseDetailModel?,
    @JvmField val executiveEducationCourseDetails: ExecutiveEducationCourseDetailModel?,
    val isUserLoading: Boolean = false,
    val isCourseLoading: Boolean = false,
    val courseLoadingError: String? = null,
    @JvmField val countryData: CountryData,
    val secondaryDetailVerified: Boolean = false,
    val isEmailVerified: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val secondaryDetailError: String? = null,
    @JvmField val secondaryDetail: String,
    val isButtonEnabled: Boolean = false,
    val isInternationalNumber: Boolean = false,
    val isVerifyBottomSheetOpened: Boolean = false,
    val isDownloadDialogVisible: Boolean = false,
    val isBackEnabled: Boolean = true,
    val brochureDownloadUrl: String? = null,
    val isShareLoading: Boolean = false,
    val businessVertical: String? = null,
    val userAlreadyExist: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val showBottomSheet: Boolean = false,
    val isEnquirySubmitted: Boolean = false,
) {
    val ecCourseDetails: EarlyCareerCourseDetailModel? get() = earlyCareerCourseDetails
    val eeCourseDetails: ExecutiveEducationCourseDetailModel? get() = executiveEducationCourseDetails
    /** The early-career pages' name for the early-career course. */
    val courseDetail: EarlyCareerCourseDetailModel? get() = earlyCareerCourseDetails
}

typealias CourseDetailUIState = CourseDetailUiState
