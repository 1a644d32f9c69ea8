/*
 * Drives home feed sections the way the app does: served() starts and resets StubBackend, builds
 * HomeRepositoryImpl over services from AppServices, and collects
 * CategoriesUseCase.watchAllCourses to its last emission. The section payload picked from that
 * result is wrapped in a HomeItemData and composed as one LazyColumn item on a ComposeView. Each
 * section test compares the view's texts and requires render to write a non-empty PNG. The fee
 * test needs no backend: it builds a NavHostController with a two-route graph and calls
 * FeePaymentUrlHandler twice against one shared pending-link state.
 */
package app.home

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.savedstate.read
import java.net.URLDecoder
import api.FilterApi
import api.HomeApi
import app.content.remote.HomeRepositoryImpl
import app.enrollment.CategoriesUseCase
import app.enrollment.HomeItemData
import app.network.result.ApiResult
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import composable.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import lazylist.LazyListScopeCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Home feed sections as the feed's list adds them, with the home the backend stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSectionsTest {
    /**
     * The Robolectric application; it backs the database, the services and every ComposeView in
     * these tests.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * last() suspends until the flow completes and keeps only its final emission. The cast to
     * ApiResult.Success throws if the feed ends in any other result. first() throws
     * NoSuchElementException when no section of type T is present, so either failure shows up as a
     * test error rather than a wrong assertion.
     */
    private inline fun <reified T> served(): T {
        // reset follows start so every call begins from the backend's reset state, whatever an
        // earlier test changed.
        StubBackend.start(); StubBackend.reset()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        // Maps an API interface class to the service AppServices builds for this context; the
        // result is untyped, so each use is cast.
        val platform = { type: Class<*> -> AppServices.service(context, type) }
        val home = HomeRepositoryImpl(platform(HomeApi::class.java) as HomeApi, platform(FilterApi::class.java) as FilterApi, db.categoryDao())
        // runBlocking holds the test thread until the whole flow has been collected.
        val result = runBlocking { CategoriesUseCase(home).watchAllCourses().last() }
        // Each entry is a HomeItemData whose dataObject is the section payload; filterIsInstance
        // keeps only payloads of type T, so served<HomeScreenResponse.Alumni>() skips every other
        // section and takes the first Alumni one.
        @Suppress("UNCHECKED_CAST")
        return ((result as ApiResult.Success<*>).data as List<*>).map { (it as HomeItemData).dataObject }.filterIsInstance<T>().first()
    }

    @Test
    fun alumniSectionShowsItsHeadingOverTheLogos() {
        val alumni = served<HomeScreenResponse.Alumni>()
        // The item is rebuilt from the payload's own order, enable flag and section name, the same
        // shape served() unwrapped.
        val item = HomeItemData(alumni.order, alumni.enable, alumni.sectionName, alumni)
        val view = ComposeView(context)
        view.setContent {
            LazyColumn { LazyListScopeCalls.addItem(this, ComposableLambda(AlumniItem(item), true, 688853908)) }
        }
        // The check is exact: the composed section must yield the heading and no other text.
        assertEquals(listOf("Sectionname 1"), view.texts())
        // A file with non-zero length shows the view was actually drawn to the PNG.
        assertTrue(view.render(File("target/host/home-alumni.png")).length() > 0)
    }

    @Test
    fun counsellingSectionShowsTheServedTitleAndDetails() {
        val counselling = served<HomeScreenResponse.Counselling>()
        val item = HomeItemData(counselling.order, counselling.enable, counselling.sectionName, counselling)
        val view = ComposeView(context)
        view.setContent {
            // The controller has no graph, so this test only reads the content and never
            // navigates.
            LazyColumn { LazyListScopeCalls.addItem(this, ComposableLambda(CounsellingItem(NavHostController(), item), true, 688853908)) }
        }
        val texts = view.texts()
        // containsAll lets the section show other text too; the message argument prints the full
        // list when it fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Apptitle 1", "Appdetails 1", "Assisted Google, Fellowship, and EMBA")))
        assertTrue(view.render(File("target/host/home-counselling.png")).length() > 0)
    }

    /** Paying fees from a home payment card: a fee link opens in the LMS web view and the pending link is cleared. */
    @Test
    fun aFeeLinkOpensInTheLmsWebView() {
        // A ViewModelStore and a ComposeNavigator are set before the graph, because the composable
        // destinations are registered with that navigator.
        val nc = NavHostController().apply {
            setViewModelStore(androidx.lifecycle.ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "home") {
                composable("home") {}
                composable("lms_webview_screen?url={url}") {}
            }
        }
        val link = "https://pay.example/fees?program=PROGRA-1&amount=100"
        val pending = mutableStateOf<String?>(link)

        // With false the handler neither navigates nor clears the link: the back stack stays on
        // home and pending keeps its value.
        FeePaymentUrlHandler(nc, pending, 0).invoke(false, link)
        assertEquals("home", nc.currentBackStackEntry!!.destination.route)
        assertEquals(link, pending.value)

        // With true it opens the LMS web view route and sets pending to null.
        FeePaymentUrlHandler(nc, pending, 0).invoke(true, link)
        assertEquals("lms_webview_screen?url={url}", nc.currentBackStackEntry!!.destination.route)
        val url = nc.currentBackStackEntry!!.arguments!!.read { getStringOrNull("url") }
        // The link holds ? and & characters, which would split the route's query if left raw, so
        // the argument is compared after URL-decoding.
        assertEquals(link, URLDecoder.decode(url, "UTF-8"))
        assertEquals(null, pending.value)
    }
}
