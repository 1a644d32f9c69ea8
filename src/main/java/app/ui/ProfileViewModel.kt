/*
 * Holds the wishlist screen state in a MutableStateFlow, exposed read-only through uiState, and
 * turns UI events into state updates and repository work. Wishlist results go to
 * CourseListCollector. A removal updates the list at once and then deletes the matching stored
 * entry. Return and back events collect the selected programs through helper collectors.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.enrollment.WishlistUpdater
import app.helpers2.ConstraintLinker
import app.user.UserRepository
import com.dorreren.core.local.db.entities.WishlistEntity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    val courseRepository: UserFlowProvider2,
    val resourceProvider: ConstraintLinker,
    val wishlistRepository: UserSettingsUseCase,
    val enrollmentRepository: WishlistUpdater,
    val userRepository: UserRepository,
) : ViewModel() {
    val mutableUiState =
        MutableStateFlow(ScreenState(emptyList(), false, null, false, false))
    val uiState = mutableUiState.asStateFlow()

    /**
     * Each call launches a new collection in viewModelScope, and that collection lasts until the
     * ViewModel is cleared.
     */
    fun loadCourses() {
        wishlistRepository.getAllWishLists().onEach { result ->
            CourseListCollector(this@ProfileViewModel)(result)
        }.launchIn(
            scope = viewModelScope,
        )
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun handleEvent(event: Any) {
        when (event) {
            // isLoaded is set before EventCollector is launched, so observers already see the flag
            // while it runs.
            ShowLoadingEvent -> {
                mutableUiState.update { aState ->
                    aState.copy(
                        isLoaded = true,
                    )
                }
                viewModelScope.launch {
                    EventCollector(this@ProfileViewModel)()
                }
            }

            HideLoadingEvent -> loadCourses()
            is ItemRemoved -> {
                // The screen updates before the stored entry is deleted in its own coroutine. List
                // minus drops only the first equal element, so if the list holds duplicates one
                // copy remains.
                mutableUiState.update { s ->
                    val newList = s.wishlist - event.course
                    s.copy(
                        wishlist = newList,
                        isWishlistEmpty = newList.isEmpty(),
                    )
                }

                val model = event.course
                // The two long course-type names become short codes, so "Executive Education
                // Courses" is stored as "EE"; other types pass through unchanged, and a null id or
                // type becomes an empty string.
                val entity = WishlistEntity(
                    courseId = model.dorreRenCourseID ?: "",
                    courseType = when (model.courseType) {
                        "Early Career Courses" -> "EC"
                        "Executive Education Courses" -> "EE"
                        else -> model.courseType ?: ""
                    },
                )
                viewModelScope.launch {
                    RemoveWishlistItem(this@ProfileViewModel, entity)()
                }
            }

            ReturnEvent -> {
                mutableUiState.update { old ->
                    old.copy(
                        wishlistError = null,
                    )
                }
                // This collection runs in GlobalScope, so it is not tied to this ViewModel's
                // lifetime.
                enrollmentRepository.getSelectedPrograms().onEach { result ->
                    WishlistEntitiesCollector(this@ProfileViewModel)(result)
                }.launchIn(
                    scope = GlobalScope,
                )
            }

            is ShowBackEvent -> {
                enrollmentRepository.getSelectedPrograms().onEach { result ->
                    ResultStatusLogger()(result)
                }.launchIn(
                    scope = GlobalScope,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
