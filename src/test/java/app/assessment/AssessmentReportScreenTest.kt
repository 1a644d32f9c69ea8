/*
 * Builds the report screen for quiz M_QUIZ-1 and checks its scores and sections, then checks that
 * download shares a PDF. It uses a ProfileViewModel over the report use case and a
 * DashboardViewModel wired from repositories over a database and services. One factory creates
 * both in the activity's store, because the screen's recommended course cards look up the
 * dashboard's view model there. showReport returns only once scores exist and loading has ended.
 * StubBackend.start is called after each test.
 */
package app.assessment

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.rememberNavController
import api.FilterApi
import api.HomeApi
import api.LearnerApi
import api.UserApi
import app.analytics.AnalyticsEvents
import app.assessment.ui.AssessmentScreens
import app.catalog.CourseListSource
import app.content.remote.HomeRepositoryImpl
import app.content.remote.JobRepository
import app.enrollment.CareerProGateway
import app.enrollment.CategoriesUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import app.home.ChainLinker
import app.home.DashboardViewModel
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import remote.AuthRepositoryImpl
import usecase.UserFlowProviderSource

/** The assessment report route's screen over graph id 7's view model and fetchQuizScore on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssessmentReportScreenTest {
    @After
    fun restart() { StubBackend.start() }

    /**
     * Set by showReport; the download test reads the activities this one starts.
     */
    private lateinit var activity: ComponentActivity

    /** The route's screen for quiz M_QUIZ-1, once its report has loaded. */
    private fun showReport(): ComposeView {
        P8Rig.reset()
        val context = P8Rig.context
        val users = P8Rig.users()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The database supplies the category, job draft, wishlist and webinar DAOs that the
        // repositories below take.
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val home = HomeRepositoryImpl(AppServices.service(context, HomeApi::class.java), AppServices.service(context, FilterApi::class.java), db.categoryDao())
        // The job repository uses its own base URL, unlike the other services.
        val jobs = JobRepository(context, AppServices.service(context, LearnerApi::class.java, "https://jobs.example/"), db.jobDraftDao())
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        val factory = viewModelFactory {
            initializer { ProfileViewModel(UserFlowProviderSource(P8Rig.assessments(), users), ChainLinker(P8Rig.home(), users), UserFlowProvider(users, 0)) }
            // The recommended courses are the home's course cards, which look up the home's view model.
            initializer {
                DashboardViewModel(
                    UserFlowProvider2(users), CategoriesUseCase(home), CategoriesUseCase(home), ChainLinker(home, jobs),
                    WishlistUpdater(users, db.wishlistDao()), CareerProGateway(jobs), CurrentUserUseCase(users, 1), CategoriesUseCase(home),
                    CourseListSource(auth, 0), users, AnalyticsEvents(context)
                )
            }
        }
        // Both models are created up front in the activity's store, so the screen's lookups
        // through LocalViewModelStoreOwner find these instances.
        val vm = ViewModelProvider.create(activity, factory)[ProfileViewModel::class]
        // The result is dropped; the call only puts the dashboard model into the store for the
        // course cards.
        ViewModelProvider.create(activity, factory)[DashboardViewModel::class]
        val view = ComposeView(activity)
        view.setContent {
            val nav = rememberNavController()
            CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                // The activity is the view model store owner and a fresh nav controller is given;
                // the quiz id is the report's route argument.
                AssessmentScreens.AssessmentReportContent(8, null, currentComposer, "M_QUIZ-1", nav)
            }
        }
        // Each poll settles the composition first so the screen's work can advance, and ends once
        // scores exist and loading is over.
        P8Rig.await { view.settle(); vm.uiState.value.scores != null && !vm.uiState.value.isLoading }
        view.settle()
        return view
    }

    @Test
    fun reportShowsTheQuizScoresAndSections() {
        val view = showReport()
        // Writes a snapshot image of the screen under target; nothing asserts on it.
        view.render(java.io.File("target/assessment-report.png"))
        val texts = view.texts()
        // 30 of 40 marks; each section's share of its 10 marks.
        assertTrue(texts.toString(), "75%" in texts)
        assertTrue(texts.toString(), "30/40" in texts)
        // Four sections of 10 marks: 9, 8, 7 and 6 marks give 90%, 80%, 70% and 60%, and 30 of 40
        // overall gives 75%.
        for ((name, percent) in listOf("Aptitude" to "90%", "Verbal" to "80%", "Reasoning" to "70%", "Domain" to "60%")) {
            assertTrue(texts.toString(), name in texts && percent in texts)
        }
        assertTrue(texts.toString(), "You scored high in Aptitude." in texts)
        assertTrue(texts.toString(), "Recommended for you" in texts)
    }

    @Test
    fun downloadSharesTheCapturedReportAsAPdf() {
        val view = showReport()
        // The wait polls, settling the view, until the activity records a started intent.
        view.clickTag("btnDownload")
        val started = shadowOf(activity)
        P8Rig.await { view.settle(); started.peekNextStartedActivity() != null }
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped intent must be typed application/pdf and carry a stream whose file name
        // starts Assessment_Report_ and ends .pdf.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        val pdf = File(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.path!!)
        assertTrue(pdf.name, pdf.name.startsWith("Assessment_Report_") && pdf.name.endsWith(".pdf"))
        // Every PDF file begins with the %PDF header, so this checks the file's content and not
        // only its name.
        assertEquals("%PDF", pdf.readBytes().copyOf(4).toString(Charsets.US_ASCII))
    }
}
