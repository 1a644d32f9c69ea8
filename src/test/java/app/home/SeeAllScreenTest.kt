/*
 * Composes SearchComposable for a see-all type and title, then checks what it lists and where a
 * click leads. setUp resets StubBackend and Amplify auth, signs in, stores the user id preference
 * and builds a WishlistViewModel and a DashboardViewModel over shared repositories. seeAll hands
 * both to the screen through a ViewModelStoreOwner, composes it and polls until a condition
 * supplied by the caller holds or its rounds run out. The nav controller already stands on
 * common_see_all, so a click pushes youtube_screen or course-details on top of it.
 */
package app.home

import android.app.Application
import android.os.Looper
import api.CrmApi
import api.FilterApi
import api.HomeApi
import api.LearnerApi
import api.StaticJsonApi
import api.UserApi
import api.UserApi2
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.savedstate.read
import app.analytics.AnalyticsEvents
import app.catalog.CourseListSource
import app.content.remote.HomeRepositoryImpl
import app.content.remote.JobRepository
import app.content.remote.WishlistAuthRepository
import app.enrollment.CareerProGateway
import app.enrollment.CategoriesUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.HomeDataHolder
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.AuthRepositoryImpl
import session.savePreference
import user.session.SessionKeys

/** The see-all listing (common_see_all, SearchComposable -> SearchResultsScreen) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeeAllScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both are assigned in setUp before each test and reach the composable unchanged through the
     * owner's factory.
     */
    private lateinit var wishlist: WishlistViewModel
    private lateinit var dashboard: DashboardViewModel

    @Before
    fun setUp() = kotlinx.coroutines.runBlocking {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        context.savePreference(SessionKeys.userIdKey, "guid-asha")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val platform = { type: Class<*> -> AppServices.service(context, type) }
        val users = WishlistAuthRepository(
            context, platform(UserApi2::class.java) as UserApi2, platform(CrmApi::class.java) as CrmApi,
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val home = HomeRepositoryImpl(platform(HomeApi::class.java) as HomeApi, platform(FilterApi::class.java) as FilterApi, db.categoryDao())
        val jobs = JobRepository(context, AppServices.service(context, LearnerApi::class.java, "https://jobs.example/"), db.jobDraftDao())
        val auth = AuthRepositoryImpl(context, platform(UserApi::class.java) as UserApi, db.wishlistDao(), db.webinarDao())
        // The two view models share the same users repository and wishlist DAO, so both read and
        // write one wishlist storage.
        wishlist = WishlistViewModel(
            CategoriesUseCase(home), HomeDataHolder(home), WishlistUpdater(users, db.wishlistDao()),
            UserFlowProvider2(users), users, AnalyticsEvents(context)
        )
        dashboard = DashboardViewModel(
            UserFlowProvider2(users), CategoriesUseCase(home), CategoriesUseCase(home), ChainLinker(home, jobs),
            WishlistUpdater(users, db.wishlistDao()), CareerProGateway(jobs), CurrentUserUseCase(users, 1), CategoriesUseCase(home),
            CourseListSource(auth, 0), users, AnalyticsEvents(context)
        )
    }

    /**
     * The graph is built on first access; the navigate call moves off home so the listing's own
     * navigation starts from the see-all entry.
     */
    private val nc by lazy {
        NavHostController().apply {
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") {
                // Every route the listing can reach is registered, since navigating to an
                // unregistered route throws IllegalArgumentException.
                listOf("home", "common_see_all?type={type}", "youtube_screen?videoId={videoId}", "course-details?courseType={courseType}&slug={slug}")
                    .forEach { composable(it) {} }
            }
            navigate("common_see_all?type=x")
        }
    }

    /** The listing for [type] under [title], with the two view models hiltViewModel finds. */
    private fun seeAll(type: String, title: String, until: (ComposeView) -> Boolean) = ComposeView(context).apply {
        // Each call builds its own owner and store; the factory returns the setUp instances for
        // these two classes.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory {
                addInitializer(WishlistViewModel::class) { wishlist }
                addInitializer(DashboardViewModel::class) { dashboard }
            }
        }
        setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { SearchComposable(nc, type, title) }
        }
        // Up to 150 rounds of settle, main-looper idle and the until check, with a 20 ms sleep
        // between them so loading on other threads can advance. That is about 3 s of sleep in all;
        // on timeout the view is returned anyway and the assertions decide the outcome.
        repeat(150) {
            settle(); shadowOf(Looper.getMainLooper()).idle()
            // return@apply leaves only the apply block, so seeAll still returns the view.
            if (until(this)) return@apply
            Thread.sleep(20)
        }
    }

    @Test
    fun testimonialsListTheServedSuccessStoriesAndOpenTheVideo() {
        // The wait ends once the second story's title is shown, which means the served stories
        // have loaded.
        val view = seeAll("TESTIMONIAL", "Success stories") { "Title 2" in it.texts() }
        // the bar's title and the served stories the screen has room for, each with its course and vertical tag
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Success stories", "Title 1", "Title 2", "Executive Education Courses")))
        // Clicking a story opens the video route; only the route pattern is checked, not the
        // videoId.
        view.clickText("Title 2")
        assertEquals("youtube_screen?videoId={videoId}", nc.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun topCoursesListTheFeedsTopCoursesAndOpenTheCourse() {
        // More than one text means something besides the bar title has loaded.
        val view = seeAll("TOP_COURSE", "Top courses") { v -> v.texts().size > 1 }
        val texts = view.texts()
        assertTrue(texts.toString(), "Top courses" in texts)
        // The first text found is clicked, and it has to belong to a course for the course-details
        // route to follow.
        view.clickText(texts.first())
        assertEquals("course-details?courseType={courseType}&slug={slug}", nc.currentBackStackEntry!!.destination.route)
        // Only a non-empty slug is required, because which course comes first depends on the
        // served data.
        assertTrue(nc.currentBackStackEntry!!.arguments!!.read { getStringOrNull("slug") }!!.isNotEmpty())
    }
}
