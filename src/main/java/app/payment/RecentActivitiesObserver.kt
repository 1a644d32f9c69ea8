/*
 * Observes the session's recent-activity data and stores three course lists in the UI state:
 * applied courses, active enrolled courses and expired enrolled courses, all filtered to the
 * user's business type. forceRefresh decides whether a Loading result shows the loading flag.
 * onResult receives true after a Success and false after a Failure. Expiry is judged against the
 * userEntitlements that ProfileLoader stored, matching an entitlement's pn to a course's
 * programNumber. Collection runs in viewModelScope, so invoke returns at once.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class RecentActivitiesObserver(
    private val viewModel: CourseViewModel,
    private val onResult: ((Boolean) -> Unit)?,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        viewModel.sessionStore.observeSession().onEach { result ->
            when (result) {
                is ApiResult.Failure -> {
                    // A Failure whose trimmed message is exactly "HTTP 504" shows a fixed support
                    // text. Any other message, including null, is stored as is, and the loading
                    // flag is cleared either way.
                    viewModel._uiState.update {
                        it.copy(
                            isRecentActivitiesLoading = false,
                            errorMessage = if (result.message?.trim() == "HTTP 504") "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!" else result.message
                        )
                    }
                    onResult?.invoke(false)
                }

                ApiResult.Loading -> {
                    // Without forceRefresh, Loading leaves the flag untouched, so a background
                    // reload shows no loading state.
                    if (forceRefresh) {
                        viewModel._uiState.update { it.copy(isRecentActivitiesLoading = true) }
                    }
                }

                is ApiResult.Success -> {
                    // Example: with businessType "EC", a course with businessType null and
                    // programType "EC" is kept, and a course with businessType "EE" is dropped.
                    val businessType = viewModel.userRepository.getBusinessType()
                    // A course matches when its businessType equals the user's, or when it has no
                    // businessType and its programType matches. A "DorreRen" course goes to EC
                    // only when isPlatform is true, and to EE when isPlatform is false or null.
                    val appliedCourses =
                        result.response.data?.recentActivities?.appliedCourses?.filter {
                            (it.businessType != null && it.businessType == businessType) ||
                                    (it.businessType == null && it.programType == businessType) ||
                                    (it.businessType == "DorreRen" && businessType == "EC" && it.isPlatform == true) ||
                                    (it.businessType == "DorreRen" && businessType == "EE" && it.isPlatform != true)
                        }

                    // If data, recentActivities or enrolledCourses is null, the result is
                    // Pair(null, null), so both lists are stored as null rather than empty.
                    val (activeEnrolledCourses, expiredEnrolledCourses) =
                        result.response.data?.recentActivities?.enrolledCourses?.filter {
                            (it.businessType != null && it.businessType == businessType) ||
                                    (it.businessType == null && it.programType == businessType) ||
                                    (it.businessType == "DorreRen" && businessType == "EC" && it.isPlatform == true) ||
                                    (it.businessType == "DorreRen" && businessType == "EE" && it.isPlatform != true)
                        }?.let { courses ->
                            val activeCourses = mutableListOf<UserRecentActivityResponse.AppliedCourseObject>()
                            val expiredCourses = mutableListOf<UserRecentActivityResponse.AppliedCourseObject>()
                            courses.forEach { course ->
                                // DorreRen courses count as expired only when the entitlement end date is in the past
                                if (course.businessType == "DorreRen" || course.programType == "DorreRen") {
                                    // Only the first entitlement with a matching pn counts. If
                                    // there is none, or it has no endDate, the course stays
                                    // active.
                                    val entitlement = viewModel.uiState.value.userEntitlements
                                        .firstOrNull { it.pn == course.programNumber }
                                    val endDate = entitlement?.endDate
                                    if (endDate != null) {
                                        // Example: an endDate one day in the past gives a negative
                                        // difference, so the course is expired. An endDate that
                                        // cannot be parsed counts as not expired.
                                        val isExpired = try {
                                            val date = viewModel.dateFormat.parse(endDate) as Date
                                            date.time - Date().time < 0L
                                        } catch (e: Exception) {
                                            false
                                        }
                                        if (isExpired) {
                                            expiredCourses.add(course)
                                            // Moving on to the next course here keeps an expired
                                            // course out of the active list.
                                            return@forEach
                                        }
                                    }
                                }
                                activeCourses.add(course)
                            }
                            Pair(activeCourses, expiredCourses)
                        }
                            ?: Pair(
                                null,
                                null
                            )

                    // recentActivities is null only when the unfiltered appliedCourses is null or
                    // empty. When the filter removes every course, an empty list is stored
                    // instead.
                    viewModel._uiState.update {
                        it.copy(
                            isRecentActivitiesLoading = false,
                            recentActivities = if (result.response.data?.recentActivities?.appliedCourses.isNullOrEmpty()) null else appliedCourses,
                            activeEnrolledCourses = activeEnrolledCourses,
                            expiredEnrolledCourses = expiredEnrolledCourses
                        )
                    }
                    // The callback runs after the state update, so the caller already sees the new
                    // lists.
                    onResult?.invoke(true)
                }
            }
        }.launchIn(viewModel.viewModelScope)
    }
}
