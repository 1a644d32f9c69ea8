/*
 * Composes PopularCategories with a DashboardViewModel built over StubBackend and checks how it
 * collapses, expands and navigates. setUp resets the backend and Amplify auth, signs in, stores
 * the user id preference, then wires WishlistAuthRepository, HomeRepositoryImpl, JobRepository and
 * AuthRepositoryImpl into the view model. The composable finds that view model through a
 * ViewModelStoreOwner whose factory returns the same instance. It navigates on a NavHostController
 * whose graph holds only home and the home search route. Between interactions, settleAll runs
 * settle, idles the main looper and calls advance(100), twenty times, so the state changes and
 * navigation have run before the assertions.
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
import androidx.compose.runtime.currentComposer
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
import app.counselling.ui.PopularCategories
import app.enrollment.CareerProGateway
import app.enrollment.CategoriesUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.response.CategoryResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The home feed's popular categories section (PopularCategories, as ListItemRenderer calls it) with the real dashboard view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopularCategoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp, which JUnit runs before each test, so every test gets a fresh view model.
     */
    private lateinit var dashboard: DashboardViewModel

    @Before
    fun setUp() = kotlinx.coroutines.runBlocking {
        // Backend and auth state are reset before signIn, so the session that follows is the only
        // one present.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        context.savePreference(SessionKeys.userIdKey, "guid-asha")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val platform = { type: Class<*> -> AppServices.service(context, type) }
        // StaticJsonApi and LearnerApi are obtained with an explicit base URL; the other services
        // go through platform without one.
        val users = WishlistAuthRepository(
            context, platform(UserApi2::class.java) as UserApi2, platform(CrmApi::class.java) as CrmApi,
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val home = HomeRepositoryImpl(platform(HomeApi::class.java) as HomeApi, platform(FilterApi::class.java) as FilterApi, db.categoryDao())
        val jobs = JobRepository(context, AppServices.service(context, LearnerApi::class.java, "https://jobs.example/"), db.jobDraftDao())
        val auth = AuthRepositoryImpl(context, platform(UserApi::class.java) as UserApi, db.wishlistDao(), db.webinarDao())
        // Three separate CategoriesUseCase instances fill three parameters, all over the same
        // HomeRepositoryImpl; the arguments are positional and must follow the constructor's
        // order.
        dashboard = DashboardViewModel(
            UserFlowProvider2(users), CategoriesUseCase(home), CategoriesUseCase(home), ChainLinker(home, jobs),
            WishlistUpdater(users, db.wishlistDao()), CareerProGateway(jobs), CurrentUserUseCase(users, 1), CategoriesUseCase(home),
            CourseListSource(auth, 0), users, AnalyticsEvents(context)
        )
    }

    /**
     * The click test compares the current route to this exact pattern and reads its type and
     * categorySlug arguments.
     */
    private val searchRoute = "home_search?type={type}&categorySlug={categorySlug}&sectionName={sectionName}"

    /**
     * Built on first access, once per test instance; both routes get empty content because only
     * the back stack is checked.
     */
    private val nc by lazy {
        NavHostController().apply {
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") { listOf("home", searchRoute).forEach { composable(it) {} } }
        }
    }

    /**
     * A fixed count ends the loop rather than a condition, so every call costs the full twenty
     * rounds.
     */
    private fun ComposeView.settleAll() = repeat(20) { settle(); shadowOf(Looper.getMainLooper()).idle(); advance(100) }

    @Test
    fun fourCategoriesShowUntilExpandedAndACategoryOpensTheHomeSearch() {
        // Six categories, two more than the collapsed list shows, so View more must appear and
        // Category 5 and 6 stay hidden until the list is expanded.
        val categories = (1..6).map { CategoryResponseModel("slug-$it", "Category $it", null, emptyList(), emptyList(), emptyList()) }
        // View model lookups inside the composition resolve through this owner; its factory
        // returns the dashboard from setUp, so the composable and the test work on one instance.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { addInitializer(DashboardViewModel::class) { dashboard } }
        }
        val view = ComposeView(context).apply {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    PopularCategories(nc, categories, "Popular categories", null, currentComposer, 0)
                }
            }
            settleAll()
        }
        val collapsed = view.texts()
        // Category 4 present together with Category 5 absent pins the collapsed cut-off at four.
        assertTrue(collapsed.toString(), collapsed.containsAll(listOf("Popular categories", "Category 1", "Category 4", "View more")))
        assertFalse(collapsed.toString(), "Category 5" in collapsed)

        // Once expanded, the remaining two categories appear and the toggle text switches to View
        // less.
        view.clickText("View more"); view.settleAll()
        assertTrue(view.texts().toString(), view.texts().containsAll(listOf("Category 5", "Category 6", "View less")))

        // A category click navigates to the search route with that category's slug, so Category 6
        // gives slug-6, and with TYPE_POPULAR_CATEGORY as the type.
        view.clickText("Category 6"); view.settleAll()
        val entry = nc.currentBackStackEntry!!
        assertEquals(searchRoute, entry.destination.route)
        assertEquals("slug-6", entry.arguments!!.read { getStringOrNull("categorySlug") })
        assertEquals("TYPE_POPULAR_CATEGORY", entry.arguments!!.read { getStringOrNull("type") })
    }
}
