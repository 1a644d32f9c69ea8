package app.home

import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.LMSMigrationDataResponse
import com.dorreren.usermanagement.data.model.response.UserEntitlement

/**
 * All fields are vals, so updates go through copy(). Nullable fields may be absent, while the list
 * fields always hold a list, even if empty.
 */
data class HomeScreenUIState(
    val dynamicMobileHome: DynamicMobileHomeResponse?,
    val dynamicMobileHomeError: DynamicMobileHomeResponse?,
    val upCommingPayments: DynamicMobileHomeResponse.UpCommingPayments?,
    val dynamicMobileHomeJson: String?,
    val enrolledCourses: List<Any>?,
    val homeDetails: List<Any>,
    val popularCategories: List<Any>,
    val homeApiError: String?,
    val isLoading: Boolean,
    val isRefreshLoading: Boolean,
    val isLoadingDynamicHomePageItems: Boolean,
    val isWishListed: Boolean,
    val isHomePageLoaded: Boolean,
    val appTour: Int?,
    val isLoadingAppTourStatus: Boolean,
    val businessVertical: String?,
    val userEntitlements: List<UserEntitlement>,
    val migrationData: List<LMSMigrationDataResponse>,
    // Program numbers whose course status is being checked (LetsLearnItemClicked), and the
    // message shown when that check fails.
    val loadingCourseList: List<String?> = emptyList(),
    val isListLoading: Boolean = false,
    val loadingCourse: String? = null,
    val snackMessage: String? = null,
    val isRefreshing: Boolean = false,
    // The id HomeListSectionItem hands its list section as the selected one.
    val selectedId: String? = null
)
