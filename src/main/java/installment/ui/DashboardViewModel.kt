package installment.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.remote.CourseRepository
import app.content.remote.PaymentsRepository
import app.content.remote.WishlistAuthRepository
import app.counselling.ui.DialogEvent
import app.enrollment.AuthFlowProvider
import app.enrollment.UserFlowProvider2
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The my-payments view model the installment screens and their collectors name: the user's
 * profile (for the entitlements) leads to the payments list (AuthTokenLoader, EntitlementsCollector,
 * loadEvent, MyPaymentsCollector); a payment success refreshes it, the home event navigates home.
 */
class DashboardViewModel(
    val userFlowProvider: UserFlowProvider2,
    val wishlistAuthRepository: WishlistAuthRepository,
    val paymentsRepository: PaymentsRepository,
    val courseRepository: CourseRepository,
    val authFlowProvider: AuthFlowProvider,
) : ViewModel() {

    val uiState = MutableStateFlow(MyPaymentsUIState())

    /** The home payments carousel's scope (app.home.PaymentsCarousel sets it; its cards launch refreshes in it). */
    var paymentsScope: CoroutineScope? = null

    /** The pay labels read the payment state through this name (PaymentsViewModel is this class). */
    val paymentsState: DashboardViewModel get() = this

    /** Reads the profile's raw entitlement entries back as typed ones. */
    val gsonHelper = EntitlementJson(Gson())

    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Routes to open: the home event leads to "home". */
    val navigationEvents: Flow<String> = events.filter { it === HomeEvent }.map { "home" }

    /** PaymentSuccessEvent reloads the list; every event is then passed on to the observers. */
    suspend fun emit(event: Any) {
        if (event === PaymentSuccessEvent) refresh()
        events.emit(event)
    }

    /** Loads the signed-in user's profile, then the payments of the user's entitlements. */
    fun getPayments() {
        viewModelScope.launch { AuthTokenLoader(this@DashboardViewModel).load() }
    }

    fun refresh() = getPayments()

    /**
     * Pay one installment or the whole plan (PayAtOnceClicked): the gateway auth token, then the
     * gateway link built by PaymentUrlGenerator goes to the event's callback (true, url) or
     * (false, "") on failure. Paying happens on the gateway page; nothing here marks it paid.
     */
    fun onEvent(event: DialogEvent) {
        if (event is PayAtOnceClicked) {
            val generator = PaymentUrlGenerator(this, event.programNo ?: "", event.installmentId ?: "", event.installmentAmount) { ok, url ->
                event.callback(ok, url)
            }
            authFlowProvider.verifyAuthToken().onEach { generator.collect(it) }.launchIn(viewModelScope)
        }
    }

    /**
     * A timeline row's Pay button: the same gateway link as PayAtOnceClicked for that one
     * installment (its number and balance); the link opens in the learning web view. The
     * navigator is not read.
     */
    fun onPayClicked(
        context: android.content.Context?,
        installment: com.dorreren.usermanagement.data.model.response.MyPaymentsResponse.StudentInstallments.Installment?,
        item: com.dorreren.usermanagement.data.model.response.MyPaymentsResponse.StudentInstallments.DueInstallment,
        navigator: Any?,
        navController: androidx.navigation.NavController?,
    ) {
        onEvent(PayAtOnceClicked(programNo = installment?.programNo ?: "", installmentId = item.installmentId ?: "",
            installmentAmount = item.balanceamt.toString()) { ok, url ->
            if (ok == true) navController?.navigate("lms_webview_screen?url=" + java.net.URLEncoder.encode(url as String, "UTF-8"))
        })
    }

    class EntitlementJson(private val gson: Gson) {
        fun toJsonTree(value: Any?): JsonElement = gson.toJsonTree(value)
        fun fromJsonTree(tree: JsonElement): Any? =
            gson.fromJson(tree, com.dorreren.usermanagement.data.model.response.UserEntitlement::class.java)
    }
}
