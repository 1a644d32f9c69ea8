package app.payment

import com.dorreren.usermanagement.data.model.response.LMSMigrationDataResponse as UserEntitlementsKeysAndValues
import com.dorreren.usermanagement.data.model.response.UserEntitlement as UserEntitlements
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

/**
 * UI state representing the current state of the MyLearning screen.
 *
 * This data class encapsulates all UI-related state needed for rendering the MyLearning
 * screen, including loading states, data, errors, and configuration flags.
 *
 * @property appliedCourses List of courses that the user has applied to
 * @property enrolledCourses List of courses that the user is currently enrolled in
 * @property pastCourses List of courses that the user has completed or are in the past
 * @property recentActivityError Error response from the recent activity API call, if any
 * @property recentActivityRespError String representation of recent activity API error
 * @property authTokenApiError String representation of auth token API error
 * @property isLoadingAuthToken Whether the auth token is currently being loaded
 * @property isLoadingRecentActivity Whether recent activity data is currently being loaded
 * @property lifeCycleEventAllowed Whether lifecycle events are allowed
 * @property userEntitlements List of user entitlements
 * @property migrationData List of migration data
 * @property isPastEnabled Whether past courses tab should be displayed
 * @property isButtonEnabled Whether the button should be enabled
 * @property businessVertical Business vertical of the current user
 * @property isPermissionDenied Whether permission was denied
 * @property authToken The auth token CourseViewModel fetches on a refresh
 */
public data class MyLearningScreenUiState(
    val appliedCourses: List<UserRecentActivityResponse.AppliedCourseObject>?,
    val enrolledCourses: List<UserRecentActivityResponse.AppliedCourseObject>?,
    val pastCourses: List<UserRecentActivityResponse.AppliedCourseObject>?,
    val recentActivityError: UserRecentActivityResponse?,
    val recentActivityRespError: String?,
    val authTokenApiError: String?,
    val isLoadingAuthToken: Boolean,
    val isLoadingRecentActivity: Boolean,
    val lifeCycleEventAllowed: Boolean,
    val userEntitlements: List<UserEntitlements>,
    val migrationData: List<UserEntitlementsKeysAndValues>,
    val isPastEnabled: Boolean,
    val isButtonEnabled: Boolean,
    val businessVertical: String?,
    val isPermissionDenied: Boolean,
    val authToken: String? = null,
)
