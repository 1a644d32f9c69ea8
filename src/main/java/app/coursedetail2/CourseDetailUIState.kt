package app.coursedetail2

import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel

/**
 * Screen state for one course; either course model may be null. isCourseLoading and
 * courseLoadingError are also set by the brochure download result, not only by course loading.
 */
data class CourseDetailUIState(
    val ecCourseDetails: EarlyCareerCourseDetailModel?,
    val eeCourseDetails: ExecutiveEducationCourseDetailModel?,
    val isUserLoading: Boolean,
    val isCourseLoading: Boolean,
    val courseLoadingError: String?,
    val countryData: CountryData,
    val secondaryDetailVerified: Boolean,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val secondaryDetailError: String?,
    val secondaryDetail: String,
    val isButtonEnabled: Boolean,
    val isInternationalNumber: Boolean,
    val isVerifyBottomSheetOpened: Boolean,
    val isDownloadDialogVisible: Boolean,
    val isBackEnabled: Boolean,
    val brochureDownloadUrl: String?,
    val isShareLoading: Boolean,
    val businessVertical: String?
)
