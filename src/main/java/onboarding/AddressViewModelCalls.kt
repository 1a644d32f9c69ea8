package onboarding

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents
import app.content.remote.BusinessVerticalSaveLambda
import app.course.CourseListSource
import app.enrollment.EnrolmentUseCase
import app.content.remote.WishlistAuthRepository
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.AutocompleteFlow
import app.enrollment.CurrentUserUseCase
import app.enrollment.PinCodeValidator
import app.enrollment.UserFlowProvider
import app.enrollment.updateOnBoardingCollector
import app.phone2.CountryDialCodes
import com.dorreren.usermanagement.data.model.UpdateUserOnBoardingDetails
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import androidx.datastore.preferences.core.edit
import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.dataStore
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// The calls the onboarding details view model (AddressViewModel) makes on its dependencies, under
// the names it calls them by, each handed on to the piece that does the work.

/** The selectable countries: the fixed table the login's country picker shows. */
fun CurrentUserUseCase.fetchCountryList() = flowOf(CountryDialCodes.countries.toList())

/** The country of the signed-in user, from the stored user's ISO code (null when none matches). */
fun UserFlowProvider.fetchSavedCountry() = loadOnBoardingStatus().map { user ->
    CountryDialCodes.countries.firstOrNull { it.countryShortCode.equals(user.countryCodeIso, ignoreCase = true) }
}

/** The onboarding details posted to v1/user/updateuser: Loading, then the result. */
fun UserFlowProvider.updateOnBoardingDetails(details: UpdateUserOnBoardingDetails) =
    flow { updateOnBoardingCollector(this@updateOnBoardingDetails, details) }

/** The pin code's check against its country's pattern (PinCodeValidator). */
fun AuthRequests.getPinCodeDetails(countryShortCode: String, pinCode: String) =
    flow { PinCodeValidator(this@getPinCodeDetails, countryShortCode, pinCode).collect(this) }

/** City suggestions for the typed text: the places autocomplete over the held places client. */
fun DelegatingHolder.searchCities(query: String) = AutocompleteFlow(this, query).asFlow()

/** The city options under the name ListStateCollector sets them by. */
internal val AddressViewModel._cityOptions get() = cityOptions

/** The user repository the graph passes (repository.UserRepository is WishlistAuthRepository). */
internal val AddressViewModel.users get() = userRepository as WishlistAuthRepository

/**
 * The submit's done callback (audience code, success) as these files type it. The screen hands
 * an app.webinar.ui.LambdaHandler of kind 5, a Function2 of this shape; the onboarding files name
 * the shape.
 */
typealias LambdaHandler = Function2<Any?, Any?, Any?>

/** Saves the chosen business vertical for the signed-in user (BusinessVerticalSaveLambda). */
suspend fun CurrentUserUseCase.updateSetting(businessVertical: String, clearTempVertical: Boolean) = coroutineScope {
    BusinessVerticalSaveLambda(userRepository as WishlistAuthRepository, clearTempVertical, businessVertical)(this)
}

/** Fetches the sign-in session again (CourseListSource.observe), as the submit's success asks. */
suspend fun CourseListSource.refresh() = observe().collect()

/** Keeps the deep link the user came by (the session's DEEPLINK key). */
suspend fun WishlistAuthRepository.saveDeepLink(path: String) =
    context.dataStore.edit(PreferenceEntry(SessionKeys.deeplinkKey, path, null))

/** The analytics sender the page-view event goes through. */
val AnalyticsEvents.dispatcher get() = AnalyticsDispatcher

/**
 * The device location's callback NavigationCollector hands the location helper: ActionCallback's
 * last mode, which sets the pin code from the address's postal code (and logs, under the tag
 * "FetchLocation", an address without one).
 */
internal fun clearUserData(viewModel: AddressViewModel) = ActionCallback(viewModel, 7)

// The submit's follow-up pieces under the names ContinueRegistrationAction gives them: the two
// requests awaited together (api/learner/onboarding with the user id, and the user's profile), then
// the two no-op collectors of the signed-in user's flows.
typealias CityDataLoader = GuidRequestJob
typealias DistrictDataLoader = StringRequestJob
typealias CityFlowObserver = NoopTaskJob
typealias DistrictFlowObserver = NoopUnitJob
