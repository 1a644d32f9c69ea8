/*
 * Checks DashboardViewModel's payments flow, with repositories wired to AppServices clients and
 * StubBackend data. viewModel() restarts and clears StubBackend and Amplify.Auth, optionally signs
 * in, and stores the user id under SessionKeys.userIdKey. It then builds the repositories over an
 * AppDatabase and hands them to the view model. The tests load payments, fire payment events, pay
 * one installment and open the gateway page through navigation, waiting with until() for
 * asynchronous state.
 */
package installment.ui

import android.app.Application
import android.os.Looper
import api.CourseApi
import api.CourseSearchApi
import api.CrmApi
import api.FilterApi
import api.PaymentsApi
import api.StaticJsonApi
import api.UserApi
import api.UserApi2
import remote.AuthRepositoryImpl
import app.content.remote.CourseRepository
import app.content.remote.PaymentsRepository
import app.content.remote.WishlistAuthRepository
import app.enrollment.AuthFlowProvider
import app.enrollment.UserFlowProvider2
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.read
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.session.ContextHelper
import user.session.SessionKeys

/** My payments: the view model with the app's repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPaymentsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * guid is stored as the session user id. The default yields a gateway token in the pay tests,
     * while guid-nobody yields none.
     */
    private fun viewModel(signedIn: Boolean, guid: String = "guid-asha"): DashboardViewModel {
        // The resets run before sign-in, so the sign-in lands on freshly cleared state.
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        runBlocking {
            if (signedIn) Amplify.Auth.signIn("asha@example.com", "Secret@123")
            ContextHelper.runTransaction(ContextHelper.of(context), SessionKeys.userIdKey, guid)
        }
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        // The same users repository goes into UserFlowProvider2, into the view model directly and
        // into AuthFlowProvider, so all three share one instance and its DAOs.
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val courses = CourseRepository(
            AppServices.service(context, CourseApi::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, CourseSearchApi::class.java), AppServices.service(context, FilterApi::class.java),
            AppServices.service(context, UserApi2::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/")
        )
        val auth = AuthRepositoryImpl(context, AppServices.service(context, UserApi::class.java), db.wishlistDao(), db.webinarDao())
        return DashboardViewModel(
            UserFlowProvider2(users), users, PaymentsRepository(AppServices.service(context, PaymentsApi::class.java)), courses,
            AuthFlowProvider(users, auth, 0)
        )
    }

    /**
     * Polls up to 1000 times, idling the main looper before each check and sleeping 20 ms after a
     * miss. It waits about 20 seconds in total before failing with condition not reached.
     */
    private fun until(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("condition not reached")
    }

    /**
     * Returns the payment status of the first due installment of the first plan, or null while any
     * link in that chain is missing.
     */
    private fun DashboardViewModel.firstStatus() =
        uiState.value.myPaymentsList.firstOrNull()?.installment?.dueInstallment?.firstOrNull()?.paymentStatus

    @Test
    fun paymentsListLoadsAndAPaymentSuccessRefreshesIt() {
        val vm = viewModel(signedIn = true)
        vm.getPayments()
        until { vm.uiState.value.myPaymentsList.isNotEmpty() && !vm.uiState.value.isLoading }
        val plan = vm.uiState.value.myPaymentsList.single().installment!!
        assertEquals("Programname 1", plan.programName)
        // Sorted as strings, 10 would come before 2, so this expected order keeps 10 last.
        assertEquals(listOf("1", "2", "10"), plan.dueInstallment.map { it.installmentNo })
        assertEquals("Unpaid", vm.firstStatus())

        // markPaid changes only the backend record; the view model shows Paid only after
        // PaymentSuccessEvent makes it reload.
        StubBackend.markPaid("Programno 1", "1")
        runBlocking { vm.emit(PaymentSuccessEvent) }
        until { vm.firstStatus() == "Paid" && !vm.uiState.value.isLoading }
    }

    @Test
    fun aProfileWithNoEntitlementsStillListsThePlans() {
        val vm = viewModel(signedIn = true)
        // The override is set after viewModel() has reset the backend. Removing entitlements from
        // the profile data must not stop the plans from loading.
        StubBackend.dataOverrides["profile_template"] = StubBackend.data("profile_template").asJsonObject.apply { remove("entitlements") }
        vm.getPayments()
        until { vm.uiState.value.myPaymentsList.isNotEmpty() && !vm.uiState.value.isLoading }
        assertEquals("Programname 1", vm.uiState.value.myPaymentsList.single().installment!!.programName)
    }

    @Test
    fun signedOutUserSeesTheErrorAndNoList() {
        val vm = viewModel(signedIn = false)
        vm.getPayments()
        until { vm.uiState.value.myPaymentError != null }
        assertTrue(vm.uiState.value.myPaymentsList.isEmpty())
        assertEquals(false, vm.uiState.value.isLoading)
    }

    @Test
    fun paymentEventsEndOnTheHomeRoute() {
        val vm = viewModel(signedIn = true)
        val route = runBlocking {
            // With Dispatchers.Unconfined the collector starts at once and is already waiting on
            // navigationEvents before PaymentEventEmitter runs, so the first route cannot be
            // missed.
            val first = async(Dispatchers.Unconfined) { vm.navigationEvents.first() }
            PaymentEventEmitter(vm).invoke(this)
            first.await()
        }
        assertEquals("home", route)
    }

    private fun pay(vm: DashboardViewModel): Pair<Any?, Any?> {
        var reply: Pair<Any?, Any?>? = null
        // The callback delivers ok and url, and the test waits until it has fired.
        vm.onEvent(PayAtOnceClicked(programNo = "Programno 1", installmentId = "1", installmentAmount = "1.5") { ok, url -> reply = ok to url })
        until { reply != null }
        return reply!!
    }

    @Test
    fun payingOneInstallmentOpensTheGatewayAndLeavesItUnpaid() {
        val vm = viewModel(signedIn = true)
        val (ok, url) = pay(vm)
        assertEquals(true, ok)
        url as String
        // The gateway URL must carry the token issued for the default guid, plus the installment
        // id and amount as query parameters.
        assertTrue(url, url.contains("AuthToken=auth-guid-asha") && url.contains("installmentID=1") && url.contains("installmentamount=1.5"))
        assertTrue(vm.uiState.value.isButtonEnabled)

        // Reloading afterwards still shows Unpaid, so opening the gateway does not by itself mark
        // the installment paid.
        vm.getPayments()
        until { vm.firstStatus() != null && !vm.uiState.value.isLoading }
        assertEquals("Unpaid", vm.firstStatus())
    }

    @Test
    fun noGatewayTokenGivesNoLinkAndTheSupportMessage() {
        val vm = viewModel(signedIn = true, guid = "guid-nobody")
        // With no token for guid-nobody, the callback gets false and an empty string, the support
        // message lands in authTokenApiError, and the button stays enabled.
        assertEquals(false to "", pay(vm))
        assertTrue(vm.uiState.value.authTokenApiError!!.startsWith("It seems there's a hiccup"))
        assertTrue(vm.uiState.value.isButtonEnabled)
    }

    @Test
    fun aRowsPayButtonOpensTheGatewayPageInTheWebView() {
        val vm = viewModel(signedIn = true)
        vm.getPayments()
        until { vm.uiState.value.myPaymentsList.isNotEmpty() && !vm.uiState.value.isLoading }
        val plan = vm.uiState.value.myPaymentsList.single().installment!!
        // nav is assigned only during composition, and onPayClicked needs it after the first
        // settle.
        lateinit var nav: NavHostController
        val view = ComposeView(context)
        view.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "my_payments") {
                composable("my_payments") { Text("payments") }
                // The webview route shows its url argument as text, so the test can read the URL
                // it navigated with.
                composable("lms_webview_screen?url={url}") { entry -> Text(entry.arguments!!.read { getString("url") }) }
            }
        }
        view.settle()
        vm.onPayClicked(context, plan, plan.dueInstallment[1], null, nav)
        // The wait ends when the only text is no longer payments, meaning navigation reached the
        // webview route.
        until { view.settle(); view.texts().single() != "payments" }
        val url = view.texts().single()
        // dueInstallment[1] is the installment numbered 2 in the loaded plan, so the URL must
        // contain installmentID=2 followed by another parameter.
        assertTrue(url, url.startsWith("https://payments.example/") && url.contains("installmentID=2&") && url.contains("installmentamount=1.5"))
    }
}
