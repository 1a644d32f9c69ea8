package app.coursedetail2

import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel

/**
 * UI state for the course detail screen.
 */
data class SPCCourseDetailUIState(
    val courseDetails: SelfPacedCourseDetailModel?,
    val isLoading: Boolean,
    val isUserLoading: Boolean,
    val courseLoadingError: String?,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val countryData: CountryData,
    val secondaryDetail: String,
    val secondaryDetailError: String?,
    val isInternationalNumber: Boolean,
    val isButtonEnabled: Boolean,
    val isVerifyLoading: Boolean,
    val isVerifyBottomSheetOpened: Boolean,
    val isBackEnabled: Boolean,
    val isShareLoading: Boolean,
    val businessVertical: String?,
    val isRefreshing: Boolean = false,
    val showBottomSheet: Boolean = false,
    // The email update's failure (ResultEventHandler): its message, unless it is the no-internet one.
    val isError: Boolean = false,
    val invalidMessage: String? = null,
) {
    /** The screens name the loaded course both courseDetails and courseDetail. */
    val courseDetail: SelfPacedCourseDetailModel? get() = courseDetails

    /** The course's loading error, as the header names it. */
    val error: String? get() = courseLoadingError
}
