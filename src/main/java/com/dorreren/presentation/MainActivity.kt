/*
 * Runs the app's main screen. On creation it sets up dependency injection, starts a remote config
 * fetch, installs the splash screen, styles the system bars, listens for logout broadcasts and
 * launches the setup coroutine. The remote config listeners and the login-screen tracking share
 * one AuthViewModel, obtained lazily through the Hilt-wrapped factory. A Branch session starts on
 * every onStart from the current intent's data, and onNewIntent replaces the intent first so that
 * this read sees the new one. onCreate and onDestroy reach super through helper methods, so
 * injectHiltDependencies must run first in onCreate and clearComponentManager must run last in
 * onDestroy.
 */
package com.dorreren.presentation

import activity.BarStyle28
import activity.EducationCriteriaItem
import activity.ErrorHandlerLambda
import androidx.activity.ComponentActivity
import activity.ReferralRequest
import activity.ScreenEvent
import activity.SystemBarDefaults
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.fragment.app.ResultContract
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import branch.BranchInstance
import branch.Logger2
import broadcast.LocalBroadcastManager
import com.auth0.android.jwt.JWT
import com.google.android.gms.tasks.Tasks
import components.GeneratedComponent
import coroutines.CoroutineLauncher
import factories.ViewModelFactory
import app.enrollment.FetchResultFlow
import kotlinx.coroutines.flow.launchIn
import hosts.ActivityHost
import listeners.LoginViewModel
import main.ActionCallback2
import app.main.AuthViewModel
import main.ContextAvailableListener
import app.main.DeeplinkHandler
import app.main.MainActivityCallback
import app.main.MainSetup
import app.main.StoredValueCheck
import managers.ActivityComponentManager
import managers.ComponentViewModel
import androidx.navigation.NavHostController
import app.flow.adapt.CollectingFlow
import receivers.LogoutReceiver
import referral.ReferralCallbackWrapper
import remoteconfig.ConfigSettingsBuilder
import remoteconfig.FetchTask
import remoteconfig.RemoteConfig
import routes.RouteOptions
import splash.EdgeToEdgeApi31
import splashscreen.ChainLinker
import state.ExtrasHolder
import app.main.FetchCompleteListener
import streams.Flow
import strings.StringUtils
import androidx.lifecycle.ViewModelProvider.Companion.create as ComposerSession
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as MiscHelpers
import java.util.Date
import kotlin.coroutines.Continuation

class MainActivity : ComponentActivity(), GeneratedComponent, ActivityHost {

    /**
     * Set in injectHiltDependencies from the retained ComponentViewModel, and its value is cleared
     * again in clearComponentManager.
     */
    @JvmField
    var viewModelHolder: ExtrasHolder? = null

    /**
     * Volatile so the unlocked null check in componentManager sees a manager that another thread
     * has fully published.
     */
    @Volatile
    @JvmField
    var cachedComponentManager: ActivityComponentManager? = null

    @JvmField
    var navController: NavHostController? = null

    @JvmField
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    @JvmField
    var permissionRequest: PermissionRequest? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Registered in the constructor so the listener is in place when the context becomes
        // available, which happens before onCreate.
        addOnContextAvailableListener(ContextAvailableListener(this, 0))
    }

    /**
     * Built on first access from this activity's viewModelStore, so the same instance survives
     * configuration changes; the factory is the overridden Hilt-wrapped one below.
     */
    val mainViewModel: AuthViewModel by ViewModelLazy(
        AuthViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @JvmField
    val logoutReceiver = LogoutReceiver(this, 4)

    /**
     * Result launchers are registered as field initializers because registration must happen
     * before the activity reaches STARTED.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ResultContract(3), MainActivityCallback(this, 2))

    init {
        registerForActivityResult(ResultContract(2), MainActivityCallback(this, 3))
    }

    @JvmField
    val activityLauncher = registerForActivityResult(ResultContract(1), MainActivityCallback(this, 4))

    companion object {
        const val initialFlag = 0

        @JvmStatic
        fun trackLoginScreen(mainActivity: MainActivity) {
            // The chain built from the view model's cache is launched in viewModelScope, so it
            // keeps collecting for the view model's lifetime rather than this activity's.
            val flow = mainActivity.mainViewModel.cache
            val flow1 = FetchResultFlow(flow, null as Continuation<*>?)
            val flow2 = Flow(flow1, 4)
            val flow3 = ActionCallback2(2, null as Continuation<*>?)
            val flow4 = CollectingFlow(flow2, flow3, 4)
            val scope = mainActivity.mainViewModel.viewModelScope
            flow4.launchIn(scope)

            // If navController is still null, the navigation is skipped without error.
            mainActivity.navController?.navigate("login_screen", RouteOptions(25))
        }

        @JvmStatic
        fun isTokenExpired(mainActivity: MainActivity, token: String): Boolean {
            // Blank tokens count as expired without being parsed.
            if (StringUtils.isBlank(token)) {
                return true
            }
            val jwt = JWT(token)
            val expiresAt = jwt.expiresAt
            // The token already counts as expired one hour before its expiry time
            return (if (expiresAt != null) expiresAt.time - 3_600_000L else 0L)
                .let { limit -> limit <= java.util.Date().time }
        }
    }

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory

        // Wraps the default factory so view models requested through it are created by Hilt's
        // activity factory.
        return MiscHelpers.getActivityFactory(this, defaultFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from creating two managers.
     */
    fun componentManager(): ActivityComponentManager {
        if (cachedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return cachedComponentManager!!
    }

    fun handleDeeplink(uri: Uri?) {
        if (uri != null) {
            // Null URIs are ignored, so no coroutine is launched for them.
            CoroutineLauncher.launch(lifecycleScope, null, null, DeeplinkHandler(this, uri, uri, null), 3)
        }
    }

    fun injectHiltDependencies(savedInstanceState: Bundle?) {
        // This is where the activity's super.onCreate runs, so this method has to come first in
        // onCreate.
        super.onCreate(savedInstanceState)

        val application: Any = application
        if (application is GeneratedComponent) {
            val retainedManager = componentManager().delegate as ActivityComponentManager

            val factory = ViewModelFactory(retainedManager.delegate as ComponentActivity, 1)

            val store = (retainedManager.owner as ComponentActivity).viewModelStore

            val extras = (retainedManager.owner as ComponentActivity).defaultViewModelCreationExtras

            // The key below matches the default key that ViewModelProvider uses for this class, so
            // the same retained ComponentViewModel is returned across recreation.
            val viewModelTemp = ComposerSession(store, factory, extras)
            val reference = ComponentViewModel::class
            // qualifiedName is null only for local or anonymous classes, and those cannot be
            // stored under this key.
            val name = reference.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
            val holder = (viewModelTemp.get(key, reference) as ComponentViewModel).holder

            viewModelHolder = holder

            // The holder falls back to this activity's default creation extras
            if (holder.value == null) {
                holder.value = defaultViewModelCreationExtras
            }
        }
    }

    fun clearComponentManager() {
        // This is where the activity's super.onDestroy runs; the holder's value is then dropped so
        // the retained extras do not outlive the activity.
        super.onDestroy()
        viewModelHolder?.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be first, because this call performs super.onCreate.
        injectHiltDependencies(savedInstanceState)

        // Null when the launching intent carries no data; MainSetup at the end receives it as is.
        val rawLink = intent.data?.toString()
        Log.d("DeeplinkLog", "Create link = $rawLink")

        val viewModel = mainViewModel

        // Remote Config Listener
        val remoteConfig = RemoteConfig.getInstance()
        val settingsBuilder = ConfigSettingsBuilder(0)
        // 21600 seconds is six hours between remote fetches.
        settingsBuilder.setMinimumFetchIntervalInSeconds(21600L)
        // Only the timeout and the minimum interval are copied from the builder into the settings
        // that FetchTask receives.
        val settings = ConfigSettingsBuilder()
        settings.fetchTimeoutInSeconds = settingsBuilder.fetchTimeoutInSeconds
        settings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds
        // Tasks.call runs FetchTask on the remote config's own executor, off the main thread.
        Tasks.call(remoteConfig.executor, FetchTask(0, remoteConfig, settings))
        remoteConfig.ensureInitialized()
            .addOnCompleteListener(FetchCompleteListener(14, remoteConfig, viewModel))
            .addOnFailureListener(LoginViewModel(viewModel, 25))

        // Splash screen
        val edgeToEdgeImpl: ChainLinker = if (Build.VERSION.SDK_INT >= 31) {
            EdgeToEdgeApi31(this)
        } else {
            ChainLinker(this)
        }
        edgeToEdgeImpl.install()
        edgeToEdgeImpl.setCallback(MainActivityCallback(this, 1))

        // System bars: white status bar, black navigation bar
        val statusStyle = ReferralRequest(Color.WHITE, Color.WHITE)
        val navStyle = ReferralRequest(Color.BLACK, Color.BLACK)

        val scrimColor = SystemBarDefaults.scrimColor

        val decorView = window.decorView

        // The most specific style class is chosen by SDK level: 30+, 29, 28, and the base class
        // below that.
        val barStyle: EducationCriteriaItem = if (Build.VERSION.SDK_INT >= 30) {
            ScreenEvent()
        } else if (Build.VERSION.SDK_INT >= 29) {
            ErrorHandlerLambda()
        } else if (Build.VERSION.SDK_INT >= 28) {
            BarStyle28()
        } else {
            EducationCriteriaItem()
        }

        barStyle.applyStyle(
            statusStyle,
            navStyle,
            window,
            decorView,
            false,
            false
        )
        // Runs after applyStyle, on the same window.
        barStyle.bindWindow(window)

        // Paired with the unregister call in onDestroy so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            logoutReceiver,
            IntentFilter("com.dorreren.ACTION_LOGOUT")
        )

        // Launched last, after the view model, splash screen, bars and receiver are set up.
        CoroutineLauncher.launch(lifecycleScope, null, null, MainSetup(rawLink, this, null), 3)
    }

    override fun onDestroy() {
        // Unregistered before clearComponentManager, which calls super.onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)

        clearComponentManager()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that onStart, which reads intent.data, uses the new link.
        setIntent(intent)

        // A missing extra reads as false, so only an explicit true forces a new Branch session.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
             val builder = BranchInstance.getInstance(this)
             val referralListener = MainActivityCallback(this, 0)
             Logger2.log("InitSessionBuilder setting BranchReferralInitListener withCallback with $referralListener")
             builder.callback = referralListener
             builder.forceNew = true
             builder.init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while navController is null.
        if (navController != null) {
             CoroutineLauncher.launch(lifecycleScope, null, null, StoredValueCheck(this, null), 3)
        }
    }

    override fun onStart() {
         super.onStart()
         // Initialize Branch session
         val builder = BranchInstance.getInstance(this)
         val listener = MainActivityCallback(this, 5)
         Logger2.log("InitSessionBuilder setting BranchUniversalReferralInitListener withCallback with $listener")
         val wrappedListener = ReferralCallbackWrapper(listener, 12)
         builder.callback = wrappedListener
         // Taken from the current intent, which onNewIntent may have replaced before this onStart.
         val data = intent.data
         Logger2.log("InitSessionBuilder setting withData with $data")
         builder.data = data
         builder.init()
    }
}
