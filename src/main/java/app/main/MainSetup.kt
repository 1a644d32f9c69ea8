/*
 * Runs the activity's startup inside a coroutine. It saves a given deeplink and an audience code
 * into session preferences, and starts the session refresh and course loading. Depending on
 * whether reading firstLaunchFlag gives null, it either loads the stored token on the IO
 * dispatcher or writes a preference update and starts a content flow. It then sets
 * isSessionChecked unless a non-empty stored token is expired, in which case it clears the view
 * model. Last, it sets MainContent kind 1 as the compose content, reusing an existing ComposeView
 * or installing a new one.
 */
package app.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.content.remote.AuthRepository
import app.auth.StoredTokenLoader
import app.callbacks.ResultCallback
import app.content.ContentFetch
import app.flow.FlowTransform
import app.lambda.ComposableBlock
import app.session.PreferenceUpdate
import app.session.PutPreference
import user.session.SessionKeys
import app.session.SessionKeysHolder
import app.setup.ComposeDefaults
import app.streams.FlowSource
import app.support.AppHelpers
import com.dorreren.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Startup work of [MainActivity]: stores the deeplink, checks the stored session
 * and then sets the compose content.
 */
class MainSetup(
    private val deeplinkUri: String?,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivity builds it in (the continuation is the launch's, unused here). */
    constructor(deeplinkUri: String?, activity: MainActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(deeplinkUri, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = activity
        val deeplinkUri = deeplinkUri
        if (deeplinkUri != null) {
            AppHelpers.runInTransaction(
                SessionKeysHolder.provider(activity),
                PutPreference(SessionKeys.deeplinkKey, deeplinkUri),
            )
            val preferenceKey = SessionKeys.tempBusinessVerticalKey
            // Matching is case-sensitive, and "career" is checked first. A link holding both
            // audiences stores "EC", and a link with neither leaves the key unchanged.
            if (deeplinkUri.contains("audience=career", false)) {
                AppHelpers.runInTransaction(SessionKeysHolder.provider(activity), PutPreference(preferenceKey, "EC"))
            } else if (deeplinkUri.contains("audience=upskill", false)) {
                AppHelpers.runInTransaction(SessionKeysHolder.provider(activity), PutPreference(preferenceKey, "EE"))
            }
        }

        val refreshViewModel = activity.mainViewModel
        // The refresh runs on the view model's scope, so this coroutine continues without waiting
        // for it.
        refreshViewModel.viewModelScope.launch(block = SessionRefresh(refreshViewModel))
        activity.mainViewModel.loadCourse()

        val flag = SessionKeys.reader.read(SessionKeys.firstLaunchFlag, activity, null)
        // With a null flag, the token is loaded on Dispatchers.IO and this coroutine suspends
        // until storedToken is set. Otherwise the check below sees whatever storedToken already
        // holds.
        if (flag as Boolean? == null) {
            val storedToken = activity.mainViewModel.storedToken
            val repository = activity.mainViewModel.authRepository as AuthRepository
            storedToken.value = withContext(Dispatchers.IO, StoredTokenLoader(repository))
        } else {
            AppHelpers.runInTransaction(SessionKeysHolder.provider(activity), PreferenceUpdate(2))
            val viewModel = activity.mainViewModel
            val callback = ResultCallback(27)
            val repository = viewModel.contentRepository
            val source = FlowSource(ContentFetch(repository), 4)
            // The flow is launched on the view model's scope and runs alongside the rest of this
            // method.
            FlowTransform(source, ContentResultHandler(callback), 4).launchIn(viewModel.viewModelScope)
        }

        // Null and empty tokens both set isSessionChecked to true. Only an expired token clears
        // the view model, and in that case this method leaves isSessionChecked unchanged.
        if (activity.mainViewModel.storedToken.value != null && activity.mainViewModel.storedToken.value != "") {
            val value = activity.mainViewModel.storedToken.value
            if (MainActivity.isTokenExpired(activity, value as String)) {
                activity.mainViewModel.clear()
            } else {
                activity.mainViewModel.isSessionChecked.value = true
            }
        } else {
            activity.mainViewModel.isSessionChecked.value = true
        }

        val setterLambda = ComposableBlock(MainContent(activity, 1), true, -915282590)
        val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The first child of the content frame is reused only if it is a ComposeView; otherwise a
        // new view is made.
        val composeView = rootView?.getChildAt(0) as? ComposeView

        if (composeView != null) {
            composeView.setParentCompositionContext(null)
            composeView.setContent(setterLambda)
        } else {
            val newView = ComposeView(activity)
            newView.setParentCompositionContext(null)
            newView.setContent(setterLambda)
            val decorView = activity.window.decorView
            // Each view-tree owner is set to the activity only where none is found, so owners
            // already attached to the decor view are kept.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(activity)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(activity)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(activity)
            }
            activity.setContentView(newView, ComposeDefaults.layoutParams)
        }
    }
}
