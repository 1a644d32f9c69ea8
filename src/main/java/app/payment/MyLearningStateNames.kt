package app.payment

import com.dorreren.usermanagement.data.model.response.LMSMigrationDataResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

// CourseViewModel's and its loaders' names for MyLearningScreenUiState fields (the screens read the
// state's own names): the past switch, the lifecycle flag, the permission flag, and the recent-activity
// load's error text, loading flag, applied courses and active and expired enrolled courses.
fun MyLearningScreenUiState.copy(
    isPastTapped: Boolean = isPastEnabled,
    isLifeCycleEventAllowed: Boolean = lifeCycleEventAllowed,
    showPermissionDenied: Boolean = isPermissionDenied,
    errorMessage: String? = recentActivityRespError,
    isRecentActivitiesLoading: Boolean = isLoadingRecentActivity,
    recentActivities: List<UserRecentActivityResponse.AppliedCourseObject>? = appliedCourses,
    activeEnrolledCourses: List<UserRecentActivityResponse.AppliedCourseObject>? = enrolledCourses,
    expiredEnrolledCourses: List<UserRecentActivityResponse.AppliedCourseObject>? = pastCourses,
) = copy(
    isPastEnabled = isPastTapped, lifeCycleEventAllowed = isLifeCycleEventAllowed, isPermissionDenied = showPermissionDenied,
    recentActivityRespError = errorMessage, isLoadingRecentActivity = isRecentActivitiesLoading,
    appliedCourses = recentActivities, enrolledCourses = activeEnrolledCourses, pastCourses = expiredEnrolledCourses,
)

/** The loaders' name for the LMS course records of the full-access entitlements (the state's migrationData). */
fun MyLearningScreenUiState.copy(enrolledCourses: List<LMSMigrationDataResponse>) = copy(migrationData = enrolledCourses)
