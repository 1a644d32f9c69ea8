/*
 * Tests for DashboardViewModel and the home feed's composables, run against StubBackend with asha
 * signed in and careerpro user id 7. setUp builds every repository on one AppDatabase and creates
 * the single view model that all tests drive, either through onEvent or through action objects
 * invoked on throwaway NavHostControllers. Compose sections are hosted in a ComposeView whose
 * ViewModelStoreOwner returns this same view model. Loads and analytics logging run off the main
 * thread, so the tests poll with settle() and read logged events under the list's lock.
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
import app.analytics.AnalyticsEvents
import app.counselling.ui.InitiateCallScreen
import app.dialogs.AlertDialogLibrary
import app.enrollment.HomeDataHolder
import app.enrollment.HomeUseCase
import androidx.compose.runtime.Composable
import app.catalog.CourseListSource
import app.content.remote.HomeRepositoryImpl
import app.content.remote.JobRepository
import app.content.remote.WishlistAuthRepository
import app.enrollment.CareerProGateway
import app.enrollment.CurrentUserUseCase
import app.enrollment.CategoriesUseCase
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import app.enrollment.loadCategories
import com.dorreren.core.local.db.entities.CategoryEntity
import app.helpers.buildCourseUrl
import app.enrollment.HomeItemData
import app.network.result.ApiResult
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import composable.ComposableLambda
import kotlinx.coroutines.flow.last
import lazylist.LazyListScopeCalls
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.savedstate.read
import backend.AppServices
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.PopularTool
import com.google.firebase.analytics.FirebaseAnalytics
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse.AppliedCourseObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The home feed's view model against the backend stand-in: what the signed-in learner's home loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var users: WishlistAuthRepository
    private lateinit var viewModel: DashboardViewModel
    private lateinit var home: HomeRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        // Backend and auth are reset before the sign-in, so each test starts from the backend's
        // initial data.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        // Clearing the logged events keeps counts such as size == 4 limited to this test's events.
        FirebaseAnalytics.getInstance(context).loggedEvents.clear()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        context.savePreference(SessionKeys.userIdKey, "guid-asha")
        // The careerpro user id is stored as the string "7".
        context.savePreference(SessionKeys.careerproUserIdKey, "7")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        // The helper returns an untyped service, so each use below casts it to its API interface.
        val platform = { type: Class<*> -> AppServices.service(context, type) }
        users = WishlistAuthRepository(
            context, platform(UserApi2::class.java) as UserApi2, platform(CrmApi::class.java) as CrmApi,
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        home = HomeRepositoryImpl(platform(HomeApi::class.java) as HomeApi, platform(FilterApi::class.java) as FilterApi, db.categoryDao())
        val jobs = JobRepository(context, AppServices.service(context, LearnerApi::class.java, "https://jobs.example/"), db.jobDraftDao())
        val auth = AuthRepositoryImpl(context, platform(UserApi::class.java) as UserApi, db.wishlistDao(), db.webinarDao())
        // The three CategoriesUseCase(home) arguments are separate instances over the same
        // repository.
        viewModel = DashboardViewModel(
            UserFlowProvider2(users), CategoriesUseCase(home), CategoriesUseCase(home), ChainLinker(home, jobs),
            WishlistUpdater(users, db.wishlistDao()), CareerProGateway(jobs), CurrentUserUseCase(users, 1), CategoriesUseCase(home),
            CourseListSource(auth, 0), users, AnalyticsEvents(context)
        )
    }

    /** The analytics stand-in's events of one name, read under its list's lock (the IO dispatcher logs while the test reads). */
    private fun logged(name: String) = FirebaseAnalytics.getInstance(context).loggedEvents.let { events ->
        synchronized(events) { events.filter { it.first == name } }
    }

    /**
     * Polls for up to 500 rounds. Each round idles the main looper, checks the condition, then
     * sleeps 20 ms, so the wait lasts about 10 seconds at most. On timeout it returns silently,
     * and the assertion that follows reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun homeLoadsTheDynamicHomeAndTheLearnersEntitlements() {
        viewModel.onEvent(InitEvent.INSTANCE)
        // isHomePageLoaded is already true right after onEvent, before any background load has
        // finished.
        assertTrue(viewModel.uiState.value.isHomePageLoaded)
        settle { viewModel.uiState.value.let { it.dynamicMobileHome != null && it.migrationData.isNotEmpty() } }

        val state = viewModel.uiState.value
        assertNotNull(state.dynamicMobileHome)
        assertFalse(state.isLoadingDynamicHomePageItems)
        assertEquals(listOf("Programno 1"), state.userEntitlements.map { it.pn })
        // getMigrationData was asked for the entitled course ids.
        assertEquals("PROGRA-1", state.migrationData.first().programNumber)
        // The categories went to Category_Table, each flag set by whether that kind has courses.
        settle { runBlocking { (home.loadCategories() as List<*>).isNotEmpty() } }
        val banking = runBlocking { home.loadCategories() as List<*> }.map { it as CategoryEntity }.single { it.slug == "banking" }
        // The flags are read in the order BBC, executive, DorreRen. Banking has courses of the
        // first two kinds only.
        assertEquals(listOf(true, true, false), listOf(banking.isBBCSubscribed, banking.isExecutiveSubscribed, banking.isDorreRenSubscribed))
    }

    @Test
    fun upcomingPaymentsAreKeptOnlyForEntitledPrograms() {
        viewModel.onEvent(InitEvent.INSTANCE)
        settle { viewModel.uiState.value.userEntitlements.isNotEmpty() }
        // The refresh runs only after the entitlements arrive, because the payments are filtered
        // by them.
        viewModel.onEvent(RefreshClickedEvent.INSTANCE)
        settle { viewModel.uiState.value.upCommingPayments?.ee?.isNotEmpty() == true }

        val payments = viewModel.uiState.value.upCommingPayments!!
        // Only "Programno 1" is entitled, so the ee list holds just that program, and every ec
        // entry (if there are any) belongs to it.
        assertEquals(listOf("Programno 1"), payments.ee.map { it.programNo })
        assertTrue(payments.ec.all { it.programNo == "Programno 1" })
    }

    @Test
    fun wishlistHeartAddsThenRemovesTheCourse() = runBlocking {
        var added: Boolean? = null
        // The third argument is the current wishlist state: false adds the course and true removes
        // it. The callback receives the new state, and "Executive Education Courses" is stored
        // under vertical "EE".
        viewModel.onEvent(WishListClick("EE-301", "Executive Education Courses", false) { added = it })
        settle { added != null }
        assertEquals(true, added)
        assertTrue(users.isInWishlist("EE-301", "EE"))

        var afterRemove: Boolean? = null
        viewModel.onEvent(WishListClick("EE-301", "Executive Education Courses", true) { afterRemove = it })
        settle { afterRemove != null }
        assertEquals(false, afterRemove)
        assertFalse(users.isInWishlist("EE-301", "EE"))
    }

    @Test
    fun anEntitledCourseOpensItsCourseUrlAndAnotherIsEnrolledFirst() {
        viewModel.onEvent(InitEvent.INSTANCE)
        settle { viewModel.uiState.value.let { it.userEntitlements.isNotEmpty() && it.migrationData.isNotEmpty() } }

        // The starting value "unset" tells a callback that was never called apart from one called
        // with null.
        var url: String? = "unset"
        viewModel.onEvent(LetsLearnItemClicked(AppliedCourseObject(programNumber = "Programno 1", batchNumber = "BATCHN-1")) { url = it })
        // An entitled program's URL is delivered before onEvent returns, with no settle needed.
        assertEquals(buildCourseUrl("42"), url)

        // PROGRA-1 appears in the migration data but not in the entitlements, so the click posts
        // an enrolment, which the test waits for, along with the end of list loading.
        viewModel.onEvent(LetsLearnItemClicked(AppliedCourseObject(programNumber = "PROGRA-1", batchNumber = "BATCHN-1")) { url = it })
        settle { StubBackend.written("enrolments").isNotEmpty() && !viewModel.uiState.value.isListLoading }
        assertEquals("PROGRA-1", StubBackend.written("enrolments").single()["_programNumber"].asString)
        // After enrolling, the course is no longer listed as loading.
        assertTrue(viewModel.uiState.value.loadingCourseList.isEmpty())
    }

    /** A popular tool's tap: logged, then its link opened in the app (tpro links) or in the web view. */
    @Test
    fun aPopularToolOpensItsLinkInTheAppOrInTheWebView() {
        val routes = listOf(
            "home", "webview_screen?url={url}", "resume_builder_landing_screen",
            "assessment_landing_screen?slug={slug}&dynamicMobileHomeJson={dynamicMobileHomeJson}",
        )
        val nc = NavHostController().apply {
            setViewModelStore(androidx.lifecycle.ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") { routes.forEach { composable(it) {} } }
        }
        // Each tap builds a new PopularToolAction on the same controller, for user guid-asha and
        // vertical "EE", and invokes it. Navigation happens before invoke returns.
        fun tap(url: String) = PopularToolAction(PopularTool("Tool", url), "guid-asha", nc, nc, "EE", null, null, null, viewModel).invoke()
        fun route() = nc.currentBackStackEntry!!.destination.route
        fun arg(name: String) = nc.currentBackStackEntry!!.arguments!!.read { getStringOrNull(name) }

        // A tpro link opens its in-app route, and its query value slug=aptitude becomes the slug
        // argument.
        tap("tpro://assessment/start?slug=aptitude")
        assertEquals(routes[3], route())
        assertEquals("aptitude", arg("slug"))

        tap("https://blog.example/posts/1")
        assertEquals(routes[1], route())
        assertEquals("https://blog.example/posts/1", arg("url"))

        // A resume-builder link without a resume entitlement opens the landing page.
        tap("https://learning.example/resume-builder")
        assertEquals(routes[2], route())

        // Logging is asynchronous, so the same check is used as the settle condition and again as
        // the assertion.
        val first = { logged("free_picks_for_you_clicked").any { it.second.getString("target_link") == "tpro://assessment/start?slug=aptitude" } }
        settle(first)
        assertTrue(first())
    }

    /** The testimonials section with the served home: its name and testimonial; See all opens the testimonial listing, the card its video. */
    @Test
    fun testimonialsSectionOpensItsListingAndTheVideo() {
        val nc = NavHostController().apply {
            setViewModelStore(androidx.lifecycle.ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") {
                listOf("home", "common_see_all?type={type}", "youtube_screen?videoId={videoId}").forEach { composable(it) {} }
            }
        }
        val section = served<HomeScreenResponse.TestimonialsResponse>()
        val owner = object : androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
            override val viewModelStore = androidx.lifecycle.ViewModelStore()
            // The factory returns the test's view model, so the section acts on the same instance
            // that the test inspects.
            override val defaultViewModelProviderFactory = androidx.lifecycle.viewmodel.viewModelFactory { addInitializer(DashboardViewModel::class) { viewModel } }
        }
        val item = TestimonialsLazyItem(nc, section.testimonials!!, app.enrollment.HomeItemData(section.order, section.enable, section.sectionName, section))
        val view = androidx.compose.ui.platform.ComposeView(context)
        view.setContent {
            androidx.compose.runtime.CompositionLocalProvider(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides owner) {
                androidx.compose.foundation.lazy.LazyColumn { lazylist.LazyListScopeCalls.addItem(this, composable.ComposableLambda(item, true, -1756609153)) }
            }
        }
        // The section heading, the testimonial title and its course label must all be on screen.
        assertTrue(view.texts().containsAll(listOf("Sectionname 1", "Title 1", "Earlycareercourses 1")))

        view.clickTag("btnTestimonialSeeAll")
        assertEquals("TESTIMONIAL", nc.currentBackStackEntry!!.arguments!!.read { getStringOrNull("type") })
        view.clickText("Title 1")
        assertEquals("youtube_screen?videoId={videoId}", nc.currentBackStackEntry!!.destination.route)
    }

    /** The home sections' "See all" links: each logs see_all_clicked with its section, then opens its listing. */
    @Test
    fun seeAllLinksLogTheirSectionAndOpenTheirListing() {
        val routes = listOf("home", "blog_see_all", "my_learning", "common_see_all?type={type}", "webinar-listing")
        val nc = NavHostController().apply {
            setViewModelStore(androidx.lifecycle.ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") { routes.forEach { composable(it) {} } }
        }
        fun route() = nc.currentBackStackEntry!!.destination.route

        // Each invoke navigates by its index argument: 0 goes to the blog listing, 1 to
        // my_learning, 2 to common_see_all with type TESTIMONIAL, and 3 to the webinar listing.
        NavigationClickAction(viewModel, "Blogs", nc, 0).invoke()
        assertEquals("blog_see_all", route())
        NavigationClickAction(viewModel, "In progress", nc, 1).invoke()
        assertEquals("my_learning", route())
        NavigationClickAction(viewModel, "Testimonials", nc, 2).invoke()
        assertEquals(routes[3], route())
        assertEquals("TESTIMONIAL", nc.currentBackStackEntry!!.arguments!!.read { getStringOrNull("type") })
        NavigationClickAction(viewModel, null, nc, 3).invoke()
        assertEquals("webinar-listing", route())

        // One see_all_clicked event per click above, four in total.
        settle { logged("see_all_clicked").size == 4 }
        // A missing section name is logged as the text "null".
        assertEquals(setOf("Blogs", "In progress", "Testimonials", "null"), logged("see_all_clicked").map { it.second.getString("section_clicked") }.toSet())
    }

    /** A course card's tap (ActionDispatcher kind 17) opens the course's page; a course section's See all (SwitchingAction case 5) its listing. */
    @Test
    fun aCourseCardOpensItsCourseAndSeeAllItsListing() {
        val routes = arrayOf("course-details?courseType={courseType}&slug={slug}", "common_see_all?type={type}&sectionName={sectionName}",
            "home_search?type={type}&sectionName={sectionName}&businessVertical={businessVertical}")
        val nc = navTo(*routes)
        fun arg(name: String) = nc.currentBackStackEntry!!.arguments!!.read { getStringOrNull(name) }
        val section = served<HomeScreenResponse.EarlyCareerCourses>()
        val course = section.earlyCareerCoursesList!!.first()
        app.ui.ActionDispatcher(viewModel, course, "EC", nc, CourseCategory.EC, 17).invoke()
        assertEquals(routes[0], nc.currentBackStackEntry!!.destination.route)
        // The card's vertical "EC" and the course's slug become the courseType and slug arguments.
        assertEquals(listOf("EC", course.slug), listOf(arg("courseType"), arg("slug")))
        // With no user type, the See all goes to home_search with type TYPE_EARLY_CAREER. With
        // UserType.TOP_COURSE, on the next call, it goes to common_see_all with type TOP_COURSE
        // instead.
        app.auth.SwitchingAction(viewModel, "Early career", section, null, nc, "EC", 5).invoke()
        assertEquals(routes[2], nc.currentBackStackEntry!!.destination.route)
        assertEquals(listOf("TYPE_EARLY_CAREER", "Early career", "EC"), listOf(arg("type"), arg("sectionName"), arg("businessVertical")))
        app.auth.SwitchingAction(viewModel, "Top", section, app.enrollment.UserType.TOP_COURSE, nc, "EC", 5).invoke()
        assertEquals(listOf(routes[1], "TOP_COURSE"), listOf(nc.currentBackStackEntry!!.destination.route, arg("type")))
    }

    /**
     * Drains watchAllCourses to its last emission and expects a Success holding HomeItemData
     * items. It returns the first dataObject of type T, and throws a cast error if the result is
     * not a Success or a no-element error if no section of T was served.
     */
    @Suppress("UNCHECKED_CAST")
    /** The served feed's section of type T (the feed answers with its sections listed). */
    private inline fun <reified T> served(): T =
        ((runBlocking { CategoriesUseCase(home).watchAllCourses().last() } as ApiResult.Success<*>).data as List<*>).map { (it as app.enrollment.HomeItemData).dataObject }.filterIsInstance<T>().first()

    /**
     * Always adds "home" as the start destination, so navTo() with no routes gives a controller
     * that has only home.
     */
    private fun navTo(vararg routes: String) = NavHostController().apply {
        setViewModelStore(ViewModelStore())
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") { composable("home") {}; routes.forEach { composable(it) {} } }
    }

    /** A home section's item in a lazy list, as the feed adds it, with this view model as the one hiltViewModel finds. */
    private fun section(item: Any, key: Int) = ComposeView(context).apply {
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { viewModel } }
        }
        setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                LazyColumn { LazyListScopeCalls.addItem(this, ComposableLambda(item, true, key)) }
            }
        }
    }

    /** The blogs section (the served home's blogs under its heading); its See all opens the blog listing. */
    @Test
    fun blogsSectionShowsTheServedBlogsAndItsSeeAllOpensTheListing() {
        val blogs = served<HomeScreenResponse.BlogResponse>()
        val nc = navTo("blog_see_all")
        val view = section(CourseSectionItem(nc, blogs.blogDetails!!, HomeItemData(blogs.order, blogs.enable, blogs.sectionName, blogs)), -492813765)
        // The texts are checked in order, as the existing comment lists them.
        assertEquals(listOf("Sectionname 1", "T", "Title 1", "Title 1"), view.texts()) // heading, the card: initials avatar (no image), title, category
        view.clickTag("btnBlogSeeAll")
        assertEquals("blog_see_all", nc.currentBackStackEntry!!.destination.route)
        settle { logged("see_all_clicked").isNotEmpty() }
        assertEquals("Sectionname 1", logged("see_all_clicked").single().second.getString("section_clicked"))
    }

    /** The webinars section (a pager of the served webinars' cards); a card and See all open the webinar listing. */
    @Test
    fun webinarsSectionShowsTheServedWebinarsAndOpensTheListing() {
        val webinars = served<HomeScreenResponse.WebinarResponse>()
        val nc = navTo("webinar-listing")
        val item = HomeItemData(webinars.order, webinars.enable, webinars.sectionName, webinars)
        val view = section(CourseSectionLazyItem(nc, nc, webinars.webinarsList!!, item), -1)
        // The card shows the webinar's date and time as formatted text, so this list also checks
        // that formatting.
        assertEquals(listOf("Sectionname 1", "Webinar Banner", "Title 1", "11th January, 2027", "6:00 pm  to  7:00 pm (IST)"), view.texts())
        view.clickText("Title 1")
        assertEquals("webinar-listing", nc.currentBackStackEntry!!.destination.route)
        view.clickTag("btnWebinarSeeAll")
        settle { logged("see_all_clicked").isNotEmpty() }
        assertEquals("Sectionname 1", logged("see_all_clicked").single().second.getString("section_clicked"))
    }

    /** A screen with this test's view models as the ones hiltViewModel finds. */
    private fun screen(search: CourseSearchViewModel? = null, content: @Composable () -> Unit) = ComposeView(
        // The search sets the status bar of the activity it is shown in.
        if (search != null) org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get() else context
    ).apply {
        // The CourseSearchViewModel initializer is added only when a search is given. Screens that
        // ask for it without one are not supported by this owner.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory {
                addInitializer(DashboardViewModel::class) { viewModel }
                if (search != null) addInitializer(CourseSearchViewModel::class) { search }
            }
        }
        setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }
    }

    /** home_search: the route's section type, vertical and category reach the search state; the bar shows the section; the field edits the search text; back closes. */
    @Test
    fun searchScreenTakesTheRoutesSectionAndEditsTheSearchText() {
        val search = CourseSearchViewModel(HomeDataHolder(home), HomeUseCase(home), AnalyticsEvents(context), users)
        // Navigating right away makes the back stack home, then home_search, so btnBack has home
        // to return to.
        val nc = navTo("home_search").apply { navigate("home_search") }
        // The route values are passed in this order: section type string, vertical, category slug,
        // section name. The string "TYPE_EARLY_CAREER" must reach the state as
        // HomeSectionType.TYPE_EARLY_CAREER.
        val view = screen(search) { AlertDialogLibrary.WrapContent(nc, "TYPE_EARLY_CAREER", "EC", "data-science", "Early career") }
        search.filteredState.value.let {
            assertEquals(listOf(HomeSectionType.TYPE_EARLY_CAREER, "EC", "data-science"), listOf(it.type, it.courseType, it.popularCategorySlug))
        }
        assertTrue("Early career" in view.texts())
        view.typeInto("txtSearch", "python")
        assertEquals("python", search.filteredState.value.searchText)
        view.clickTag("btnBack")
        assertEquals("home", nc.currentBackStackEntry!!.destination.route)
    }

    /** wishlist_screen: the stored wishlist once its sync has answered (the server's rows stored by it), holding the course just hearted. */
    @Test
    fun wishlistScreenListsTheHeartedCourse() {
        var added: Boolean? = null
        viewModel.onEvent(WishListClick("EE-301", "Executive Education Courses", false) { added = it })
        settle { added != null }
        val view = screen { InitiateCallScreen(navTo()) }
        // The condition also settles the view each round, so the screen recomposes as the wishlist
        // sync answers.
        settle { view.settle(); "EE-301" in view.texts() }
        assertTrue(view.texts().containsAll(listOf("Wishlist", "EE-301", "EE", "EC-101"))) // the stand-in learner's EC-101 and the hearted course
    }
}
