package app.ui

import app.course.CourseListSource
import app.enrollment.UserFlowProvider
import app.network.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.AuthRepositoryImpl

/*
 * The profile screens' state and callback types under the names their view models and helpers use.
 */

/** What a logout reports back: whether it went through, and the error message if not. */
typealias ConnectionRequest = (Boolean, String?) -> Unit

typealias ProfileUiState = ProfileUIState

typealias ViewProfileUiState = ViewProfileUIState

typealias FormState = ViewProfileUIState

/** The profile page's state flow under the name its collectors write it by. */
val ProfileViewModel3.mutableState get() = _uiState

/** The analytics wrapper under the name the refer-and-earn tracking reads it by. */
val ProfileViewModel3.analytics get() = analyticsWrapper

/** The page's event entry under the name EventEmitSuspend calls (the view model's dispatch). */
fun ProfileViewModel3.onEvent(event: app.request.ViewModelResolver) = dispatch(event)

/** The stored user (the session's fields), read each time it is collected. */
fun UserFlowProvider.observe() = loadOnBoardingStatus()

/** Signing out (the graph's CourseListSource of kind 4 over the sign-in repository): Loading, then the result. */
fun CourseListSource.fetchLocations(): Flow<ApiResult<*>> = flow {
    emit(ApiResult.Loading)
    emit((authRepository as AuthRepositoryImpl).signOut())
}

/** The refer-and-earn click as the tracking reads it: its activity and section. */
typealias ReferralRequest = ReferAndEarnClickEvent

val ReferralRequest.referralSource get() = activityName

val ReferralRequest.referralChannel get() = sectionClicked

suspend operator fun SubmitAction.invoke() = invokeSuspend()

suspend operator fun StateEventCollector.invoke(result: Any?) = invokeSuspend(result)

/** WindowDisposableEffect's dispose handler: StatusBarInitializer (window, context, view, mode). */
typealias WindowFlagsDisposable = StatusBarInitializer
