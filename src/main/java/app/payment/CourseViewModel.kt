/*
 * Keeps the my-learning screen state in a MutableStateFlow and turns each incoming event into
 * either a direct state copy or coroutine work on viewModelScope. Refresh events fetch the auth
 * token and launch the migration-data and content loaders side by side. Certificate, webinar and
 * course-status requests each wrap a source flow in BlockFlow and CollectingFlow, then launch it
 * in viewModelScope. LetsLearnClicked reads entitlements and migration data already in the state,
 * so if those lists are still empty a click falls through to a course-status request.
 */
package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.cid
import app.home.mcid
import app.callback.ResultCallback
import app.content.remote.WishlistAuthRepository
import app.course.CourseListSource
import app.enrollment.CategoriesUseCase
import app.enrollment.CertificateUrlFetcher
import app.enrollment.CourseStatusFlow
import app.enrollment.UserFlowProvider2
import app.enrollment.UserProgramUseCase
import app.enrollment.UserSettingsUseCase
import app.enrollment.WebinarCompletedFlow
import app.flow.BlockFlow
import app.flow.adapt.CollectingFlow
import app.helpers.buildCourseUrl
import app.helpers2.AddressDataSource
import app.jobs.ScreenEventHandler
import app.network.result.result
import app.repository.AuthRepository
import app.repository.UserRepository
import app.screens2.Coroutines
import app.session.ChainLinker
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CourseViewModel(
    val programRepository: UserProgramUseCase,
    val enrollmentRepository: AddressDataSource,
    val paymentRepository: UserFlowProvider2,
    val courseRepository: UserSettingsUseCase,
    courseListSource: CourseListSource,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val sessionStore: ChainLinker,
    val contentRepository: CategoriesUseCase,
) : ViewModel() {

    /* -------------------- UI State -------------------- */
    val uiState = MutableStateFlow(
        MyLearningScreenUiState(
            null, null, null, null, null, null, false, false, false,
            emptyList(), emptyList(), false, true, null, false
        )
    )
    /**
     * Read-only view of uiState; handlers read entitlements and migration data from its value at
     * the moment the event arrives, not when a launched flow later runs.
     */
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The Z is quoted, so it is matched as a literal character and no zone offset is parsed from
     * the text.
     */
    val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.getDefault()
    )

    val gson = com.google.gson.m_2()

    /* -------------------- Event Entry -------------------- */
    fun handleEvent(event: Coroutines) {
        // Events that match no branch leave the state untouched.
        when (event) {

            is IsLifeCycleEventAllowed -> uiState.update {
                it.copy(isLifeCycleEventAllowed = event.lifeCycleEventAllowed)
            }

            is GetRecentActivities,
            is PullToRefreshState -> {
                // The token fetch and the two loaders are separate coroutines, so neither loader
                // waits for authToken to reach the state.
                viewModelScope.launch {
                    uiState.update {
                        // The cast throws inside this coroutine if the injected UserRepository is
                        // not a WishlistAuthRepository.
                        it.copy(authToken = (userRepository as WishlistAuthRepository).fetchAuthToken())
                    }
                }
                viewModelScope.launch(block = LmsMigrationDataLambda(this, null))
                // Called with no handler and true here, while the course-status success path
                // passes a ScreenEventHandler and false.
                viewModelScope.launch(block = MyLearningsContentLambda(this, null, true, null))
            }

            is PastSwitchChange -> uiState.update {
                it.copy(isPastTapped = event.enabled)
            }

            is MarkWebinarCompleted -> {
                // When loadWishlistStatus returns null, no completion request is sent. Results are
                // collected and discarded, so the screen gets no success or failure signal.
                viewModelScope.launch {
                    (userRepository as WishlistAuthRepository)
                        .loadWishlistStatus()
                        ?.let { token ->
                            CollectingFlow(
                                BlockFlow(
                                    WebinarCompletedFlow(
                                        programRepository,
                                        ProgramDetailResponse.ProgramGUID(token, event.programNumber),
                                        null
                                    ),
                                    4
                                ),
                                { _: result<*> ->
                                },
                                4
                            ).launchIn(viewModelScope)
                        }
                }
            }

            /* -------------------- API Flow -------------------- */
            is ViewCertificateClicked -> {
                // The mcid comes from the first entitlement whose pn equals the course's
                // programNumber, or null when none matches. The callback cast to ResultCallback
                // runs before launch and throws for any other callback type.
                CollectingFlow(
                    BlockFlow(
                        CertificateUrlFetcher(
                            enrollmentRepository,
                            uiStateFlow.value.userEntitlements
                                .find { it.pn == event.course.programNumber }?.mcid,
                            null
                        ),
                        4
                    ),
                    CertificateUrlCollectorLambda(
                        event.course,
                        event.callback as ResultCallback,
                        null
                    ),
                    4
                )
                    .launchIn(viewModelScope)
            }

            is LetsLearnClicked -> {
                // Only the first matching row counts when several share a program number.
                val migrationData = uiStateFlow.value.migrationData
                    .find { it.programNumber == event.course.programNumber }
                val entitlement = uiStateFlow.value.userEntitlements
                    .find { it.pn == event.course.programNumber }
                // A missing migration row also passes this test. Example: no migration row and an
                // entitlement with cid 42 builds the URL from "42", while a row with activeSystem
                // "MOODLE" skips to the checks below.
                if (migrationData?.activeSystem != "MOODLE" && entitlement?.cid != null) {
                    // A present migration row wins when its courseId is set. Otherwise the
                    // entitlement's cid is used.
                    val courseId = migrationData?.courseId ?: entitlement?.cid
                    event.callback.invoke(buildCourseUrl(courseId.toString()))
                    return
                }
                if (entitlement != null) {
                    // Reached with an entitlement whose cid is null or whose migration row says
                    // "MOODLE". "FULL" access returns the course's own courseURL, and any other
                    // value returns null.
                    if (entitlement.al == "FULL") {
                        event.callback.invoke(event.course.courseURL)
                    } else {
                        event.callback.invoke(null)
                    }
                } else {
                    // With no entitlement, the course status is requested, and null program or
                    // batch numbers are sent as empty strings.
                    CollectingFlow(
                        BlockFlow(
                            CourseStatusFlow(
                                courseRepository,
                                event.course.programNumber.orEmpty(),
                                event.course.batchNumber.orEmpty(),
                                null
                            ),
                            4
                        ),
                        { state: result<*> ->
                            when (state) {
                                is app.network.result.Success -> {
                                    // On success the content loader reruns with a handler built
                                    // from this event. The loading flag clears right after the
                                    // launch, not when the reload finishes.
                                    val handler = ScreenEventHandler(5, this@CourseViewModel, event)
                                    viewModelScope.launch(
                                        block = MyLearningsContentLambda(this@CourseViewModel, handler, false, null)
                                    )
                                    event.course.isLoading.value = false
                                }

                                is app.network.result.Failure -> {
                                    event.course.isLoading.value = false
                                    event.callback.invoke(null)
                                }

                                is app.network.result.Loading -> {
                                    // The flag stays true until a Success or Failure state
                                    // arrives.
                                    event.course.isLoading.value = true
                                }
                            }
                        },
                        4
                    ).launchIn(viewModelScope)
                }
            }

            VerifyTokenAndRefreshState.INSTANCE -> {
                viewModelScope.launch(block = AuthTokenExpiryCheckLambda(this, null))
            }

            is UpdatePermissionDenied -> {
                // Nothing in this class sets the flag back to false.
                uiState.update { it.copy(showPermissionDenied = true) }
            }
        }
    }
}
