package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository
import app.compose.runtime.ComposerUtils
import app.compose.runtime.SnapshotPolicy
import app.course.CourseListSource
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import app.flow.FlowUtils
import app.flow.adapt.CollectingFlow
import app.repository.AuthRepository
import app.repository.UserRepository
import com.dorreren.utils.AppVersionData
import kotlinx.coroutines.launch

class AuthViewModel(
    private val dataSource: CourseListSource,
    val linkRepository: UserFlowProvider2,
    val cache: CourseListSource,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val userFlow: UserFlowProvider,
    val updatedUserFlow: UserFlowProvider,
    val wishlistUpdater: WishlistUpdater
) : ViewModel() {

    /**
     * One policy shared by every state field below.
     */
    private val policy = SnapshotPolicy.neverEqual

    val isLoading = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    val isRefreshing = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    /**
     * Set true by DelayedFlagLambda three seconds after it starts.
     */
    val isDelayElapsed = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    val lastError = ComposerUtils.mutableStateOf<Any?>(
        data = null,
        policy = policy
    )
    val selectedLink = ComposerUtils.mutableStateOf<Any?>(
        data = null,
        policy = policy
    )
    val isReady = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    val isSyncing = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    /** The user's business vertical, as loadCurrentUser reads it; deep links are routed by it. */
    val currentUser = ComposerUtils.mutableStateOf<String?>(
        data = null,
        policy = policy
    )
    val initialized = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    /**
     * Set by DelayedFlagSetter a second after the navigation host is first shown; until then
     * Branch links wait in pendingDeeplink. MainContent reads it as allCourse, DelayedFlagSetter
     * as splashDone.
     */
    val isNavigationReady = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    val allCourse get() = isNavigationReady
    /**
     * Holds a deeplink path that arrived before navigation was ready.
     */
    val pendingDeeplink = ComposerUtils.mutableStateOf<String?>(
        data = null,
        policy = policy
    )
    /**
     * Data waiting for the signed-in user; while it is non-empty, PendingDataLoader syncs the
     * wishlist and reloads the user.
     */
    val pendingData = ComposerUtils.mutableStateOf<String?>(
        data = null,
        policy = policy
    )

    init {
        // Starts as soon as the view model is built and is cancelled along with viewModelScope.
        viewModelScope.launch(block = ScreenEvent(this))
    }

    /**
     * Each call adds another collector of dataSource in viewModelScope, passing values to
     * ErrorHandlerLambda.
     */
    fun observeLinks() {
        val linksFlow = dataSource.observe()
        val collecting = CollectingFlow(linksFlow, ErrorHandlerLambda(this)::invoke)
        FlowUtils.collectIn(collecting, viewModelScope)
    }

    suspend fun loadCurrentUser() {
        // The cast throws unless userRepository is a WishlistAuthRepository; whatever loadSession
        // returns replaces currentUser.
        val user = (userRepository as WishlistAuthRepository).loadSession()
        currentUser.value = user
    }

    /** The stored id token as read at start: null until read or once cleared, "" when none. */
    val storedToken = ComposerUtils.mutableStateOf<Any?>(
        data = null,
        policy = policy
    )
    /** Set once the start has decided whether the stored session holds. */
    val isSessionChecked = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    /** While true, MainContent sends a user without a stored token to sign in. */
    val pendingLoginCheck = ComposerUtils.mutableStateOf(
        data = true,
        policy = policy
    )
    val splashDone get() = isNavigationReady
    /**
     * Set once the remote config has started; the update check waits for it. MainContent reads it
     * as mainLiveData (the key that reruns the update check, and a condition of the navigation
     * host).
     */
    val appReady = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    val mainLiveData get() = appReady
    val appVersion = ComposerUtils.mutableStateOf<AppVersionData?>(
        data = null,
        policy = policy
    )
    val loggedIn = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )

    /**
     * Set by SessionRefresh once the stored session has been read at start; MainContent shows the
     * navigation host (and runs PendingDataLoader) only after that.
     */
    val showUpdateScreen = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    /**
     * Whether the intro slider was seen (MainScreenLoader reads it while it is false); the sign-in
     * graph then opens on login_screen instead of intro_screen.
     */
    val isShowMainScreeen = ComposerUtils.mutableStateOf(
        data = false,
        policy = policy
    )
    /** The course-list source the start's content fetch runs over (MainSetup). */
    val contentRepository get() = cache

    /** Starts collecting the course list source (see observeLinks). */
    fun loadCourse() = observeLinks()

    /** Drops the signed-in state after the stored token has expired. */
    fun clear() {
        storedToken.value = null
        currentUser.value = null
        loggedIn.value = false
    }
}
