/*
 * Exercises WishlistViewModel's events against StubBackend through a WishlistAuthRepository that
 * the tests also query directly. setUp resets the backend and auth, signs in, stores the user id
 * and builds the view model over HomeRepositoryImpl and that repository. Effects that finish later
 * are awaited with settle, which idles the main looper and polls a condition. serverWishlist reads
 * what the backend holds for the user, while isInWishlist asks the repository. The later tests
 * call WishlistToggle, SpCourseWishlistToggle, courseFilterLambda and BusinessVerticalSaveLambda
 * directly with the view model or the repository.
 */
package app.home

import android.app.Application
import android.os.Looper
import api.CrmApi
import api.FilterApi
import api.HomeApi
import api.StaticJsonApi
import api.UserApi2
import app.analytics.AnalyticsEvents
import app.content.remote.BusinessVerticalSaveLambda
import app.content.remote.HomeRepositoryImpl
import app.content.remote.WishlistAuthRepository
import app.enrollment.CategoriesUseCase
import app.enrollment.HomeDataHolder
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import kotlinx.coroutines.runBlocking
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
import session.savePreference
import user.session.SessionKeys

/** The wishlist see-all view model (graph id 13) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept as a field so tests can check wishlist membership and save a business vertical
     * directly, without going through the view model.
     */
    private lateinit var users: WishlistAuthRepository
    private lateinit var viewModel: WishlistViewModel

    @Before
    fun setUp() = runBlocking {
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        context.savePreference(SessionKeys.userIdKey, "guid-asha")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val platform = { type: Class<*> -> AppServices.service(context, type) }
        users = WishlistAuthRepository(
            context, platform(UserApi2::class.java) as UserApi2, platform(CrmApi::class.java) as CrmApi,
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val home = HomeRepositoryImpl(platform(HomeApi::class.java) as HomeApi, platform(FilterApi::class.java) as FilterApi, db.categoryDao())
        viewModel = WishlistViewModel(
            CategoriesUseCase(home), HomeDataHolder(home), WishlistUpdater(users, db.wishlistDao()),
            UserFlowProvider2(users), users, AnalyticsEvents(context)
        )
    }

    /**
     * Up to 150 rounds of main-looper idle and a 20 ms sleep, about 3 s in all; it returns quietly
     * on timeout, leaving the assertion after it to decide the outcome.
     */
    private fun settle(until: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Reads the user record StubBackend keeps under the stored user id and maps each wishlist
     * entry to its PN string; the !! throws if that user is absent.
     */
    private fun serverWishlist() = StubBackend.users["guid-asha"]!!.getAsJsonObject("user")
        .getAsJsonArray("wishlist").map { it.asJsonObject["PN"].asString }

    @Test
    fun aHeartAddsTheCourseAndRefreshSendsTheWishlist() {
        // false as the third argument asks for an add; as an Early Career course, EC-102 is then
        // listed under EC.
        viewModel.onEvent(WishListClicked("EC-102", "Early Career Courses", false))
        settle { runBlocking { users.isInWishlist("EC-102", "EC") } }
        assertTrue(runBlocking { users.isInWishlist("EC-102", "EC") })

        // isRefreshing is set true first, so the settle condition can see the refresh turn it back
        // to false.
        viewModel.isRefreshing.value = true
        viewModel.onEvent(RefreshEvent)
        // The server thread may still be writing while the list is read: a clash reads as not yet.
        settle { !viewModel.isRefreshing.value && runCatching { "EC-102" in serverWishlist() }.getOrDefault(false) }
        assertFalse(viewModel.isRefreshing.value)
        assertTrue("EC-102" in serverWishlist())
    }

    @Test
    fun theToggleRemovesAListedCourse() = runBlocking {
        viewModel.onEvent(WishListClicked("EE-301", "Executive Education Courses", false))
        settle { runBlocking { users.isInWishlist("EE-301", "EE") } }
        // true marks the course as already listed, so the toggle removes it; the entity carries
        // the same id and vertical as the earlier add.
        WishlistToggle(WishListClicked("EE-301", "Executive Education Courses", true), WishlistEntity("EE-301", "EE"), viewModel)
        // No settle comes before this check, so the removal must be complete by the time
        // WishlistToggle returns.
        assertFalse(users.isInWishlist("EE-301", "EE"))
    }

    /** A self-paced course card's heart: SpCourseWishlistToggle through HomeEventHandler to the view model. */
    @Test
    fun aCourseCardHeartReachesTheViewModel() {
        // The arguments are positional; the ones that matter here are the course type Self Paced
        // Courses and the id SPC-7.
        val course = HomeScreenResponse.SPCourse(
            "Excel basics", "4", "Weeks", null, emptyList(), "Self Paced Courses", "Online", 8, 0, 0, "SPC-7", "excel", 1
        )
        SpCourseWishlistToggle(HomeEventHandler(viewModel), course).invoke(null)
        // Every course type other than "Early Career Courses" is stored as EE.
        settle { runBlocking { users.isInWishlist("SPC-7", "EE") } }
        assertTrue(runBlocking { users.isInWishlist("SPC-7", "EE") })
    }

    /** The course types offered follow the learner's business vertical: EC or EE, else none. */
    @Test
    fun courseTypesFollowTheBusinessVertical() = runBlocking {
        // Before any business vertical is saved, the list of course types offered is empty.
        courseFilterLambda(viewModel).invoke(this)
        assertEquals(emptyList<String>(), viewModel.state.value.courseTypes)

        // courseFilterLambda is run again after each save so it picks up the newly saved vertical;
        // EC offers Early Career first, then Self Paced.
        BusinessVerticalSaveLambda(users, false, "EC").invoke(this)
        courseFilterLambda(viewModel).invoke(this)
        assertEquals(listOf("Early Career Courses", "Self Paced Courses"), viewModel.state.value.courseTypes)
        assertEquals("EC", viewModel.state.value.businessVertical)

        // Switching to EE swaps Early Career for Executive Education and keeps Self Paced last.
        BusinessVerticalSaveLambda(users, false, "EE").invoke(this)
        courseFilterLambda(viewModel).invoke(this)
        assertEquals(listOf("Executive Education Courses", "Self Paced Courses"), viewModel.state.value.courseTypes)
    }

    /** Course-type chips: selected in order, unselected one at a time, cleared by see all. */
    @Test
    fun courseTypeChipsSelectAndClear() {
        // toList() shows that selection keeps insertion order: Early Career first, then Self
        // Paced.
        viewModel.onEvent(CategorySelectedEvent("Early Career Courses"))
        viewModel.onEvent(CategorySelectedEvent("Self Paced Courses"))
        assertEquals(listOf("Early Career Courses", "Self Paced Courses"), viewModel.state.value.selectedCourseTypes.toList())
        // Unselecting removes only the named type and leaves the rest in order.
        viewModel.onEvent(CategoryUnselectedEvent("Early Career Courses"))
        assertEquals(listOf("Self Paced Courses"), viewModel.state.value.selectedCourseTypes.toList())
        viewModel.onEvent(SeeAllEvent)
        assertTrue(viewModel.state.value.selectedCourseTypes.isEmpty())
        // TypeChanged sets the single selectedCourseType, which is separate from the selected set
        // that SeeAllEvent cleared.
        viewModel.onEvent(TypeChanged(HomeSectionType.TYPE_EARLY_CAREER))
        assertEquals(HomeSectionType.TYPE_EARLY_CAREER, viewModel.state.value.selectedCourseType)
    }
}
