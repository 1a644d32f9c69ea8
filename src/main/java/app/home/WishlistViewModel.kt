/*
 * Holds the home course and wishlist UI state in one MutableStateFlow, exposed both read-only and
 * writable. The course list is derived from the selected course type, and its repository flow is
 * swapped out whenever that type changes. onEvent turns UI events into state copies or repository
 * calls. Courses are refreshed once when the view model is created. The load functions report
 * their results through callbacks instead of state.
 */
package app.home

import com.dorreren.core.local.db.entities.WishlistEntity

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsWrapper
import app.counselling.ui.CounsellingComposables
import app.repository.CheckoutRepository
import app.repository.CourseRepository
import app.repository.EnrollmentRepository
import app.repository.WishlistRepository
import app.user.UserRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WishlistViewModel @Inject constructor(
    private val courseRepository: CourseRepository,
    private val enrollmentRepository: EnrollmentRepository,
    private val wishlistRepository: WishlistRepository,
    private val checkoutRepository: CheckoutRepository,
    val userRepository: UserRepository,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {

    /**
     * The first argument is the TOP_COURSE type. The three-name list holds the program types, and
     * "Early Career Courses" is also the exact string WishListClicked matches.
     */
    private val _state = MutableStateFlow(
        HomeUiState(
            CourseType.TOP_COURSE,
            listOf(
                "Early Career Courses",
                "Executive Education Courses",
                "Self Paced Courses"
            ),
            SnapshotStateList(),
            false,
            null,
            null,
            null,
            null,
            null,
            false,
            ""
        )
    )

    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    /** The state as HomeEventHandler and the course filter update it. */
    val mutableState: MutableStateFlow<HomeUiState> get() = _state

    /**
     * Compose state for pull-to-refresh; RefreshEvent resets it to false.
     */
    val isRefreshing = mutableStateOf(false)

    /**
     * distinctUntilChanged keeps unrelated state changes, such as category selections, from
     * restarting the repository flow. flatMapLatest cancels the previous type's flow as soon as a
     * new type arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val courses =
        state.map { it.selectedCourseType }
            .distinctUntilChanged() // Ensures distinct state updates
            .flatMapLatest { type -> courseRepository.coursesFlow(type) }

    init {
        viewModelScope.launch {
            courseRepository.refreshCourses()
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun onEvent(event: CounsellingComposables) {

        when (event) {
            is TypeChanged -> {
                _state.update { currentState ->
                    currentState.copy(selectedCourseType = event.type)
                }
            }

            // Clears every selected category by putting in a new empty list.
            SeeAllEvent -> {
                _state.update { currentState ->
                    currentState.copy(
                        selectedCourseTypes = SnapshotStateList()
                    )
                }
            }

            is CategorySelectedEvent -> {
                // A fresh list is built instead of mutating the current one, so the old state's
                // list stays untouched and the old and new states differ. The category is added
                // even if it is already present, so a duplicate entry can appear.
                _state.update { currentState ->
                    val selectedTypes =
                        SnapshotStateList<String>()
                    selectedTypes.addAll(currentState.selectedCourseTypes) // Clone current state
                    selectedTypes.add(event.category)
                    currentState.copy(selectedCourseTypes = selectedTypes)
                }
            }

            is CategoryUnselectedEvent -> {
                // remove drops only the first matching entry, so one duplicate added earlier stays
                // behind; an absent category leaves the list unchanged.
                _state.update { currentState ->
                    val selectedTypes =
                        SnapshotStateList<String>()
                    selectedTypes.addAll(currentState.selectedCourseTypes)
                    selectedTypes.remove(event.category)
                    currentState.copy(selectedCourseTypes = selectedTypes)
                }
            }

            // Starts collecting the wishlist flow, and every emission sets isRefreshing back to
            // false.
            RefreshEvent -> {
                wishlistRepository.wishlistFlow()
                    .onEach {
                        isRefreshing.value = false
                    }
                    .launchIn(GlobalScope)
            }

            is WishListClicked -> {
                // Only the exact program type "Early Career Courses" maps to "EC". Every other
                // value, including "Self Paced Courses", maps to "EE".
                val courseRefId = when (event.programType) {
                    "Early Career Courses" -> "EC"
                    else -> "EE"
                }
                val wishlistEntity = WishlistEntity(
                    wishlistCourseId = event.programCourseId,
                    wishListCourseRefId = courseRefId
                )
                // The add runs in viewModelScope, so it is cancelled if this view model is cleared
                // before it finishes.
                viewModelScope.launch {
                    wishlistRepository.addWishlistCourse(
                        event.programType,
                        wishlistEntity
                    )
                }
            }

            ResumeEvent -> {
                // Nothing in this class sets isResume back to false.
                _state.update { currentState ->
                    currentState.copy(isResume = true)
                }
            }

            ClosedEvent -> {
                // Collects the wishlist flow and throws every emitted value away.
                wishlistRepository.wishlistFlow()
                    .onEach { }
                    .launchIn(GlobalScope)
            }
        }
    }

    /**
     * Syncs the wishlist (the wishlist repository's sync) and hands [onLoaded] the stored entries
     * once it has settled; a failed sync hands on nothing (HomeEventLauncher, after a success).
     */
    fun loadWishlist(onLoaded: (List<WishlistEntity>?) -> Unit) {
        viewModelScope.launch {
            // Loading results are skipped until the first other result arrives. If the flow ends
            // having emitted only Loading results, or none at all, result is null and onLoaded is
            // never called.
            val result = wishlistRepository.getSelectedPrograms().firstOrNull { it !is app.network.result.ApiResult.Loading }
            if (result is app.network.result.ApiResult.Success) onLoaded(result.data)
        }
    }

    /** No source this view model holds (nor any API interface) serves a certificate: [onLoaded] gets null. */
    fun loadCertificate(onLoaded: (String?) -> Unit) = onLoaded(null)

    /** No source this view model holds (nor any API interface) serves renewals: [onLoaded] gets null. */
    fun loadRenewals(onLoaded: (String?) -> Unit) = onLoaded(null)
}
