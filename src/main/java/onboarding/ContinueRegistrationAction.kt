/*
 * Finishes registration after the onboarding details are accepted. It first loads city and
 * district data in parallel and then starts collectors on both repositories in the given scope.
 * Next it loads programs and wishlist status and sends one analytics event with the UTM and owner
 * values. Finally it reports success to onDone and re-enables the button.
 */
package onboarding

import android.content.Context
import app.analytics.AnalyticsDispatcher
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.ui.observe

internal class ContinueRegistrationAction(
    private val viewModel: AddressViewModel,
    private val utmCampaign: String?,
    private val utmMedium: String?,
    private val utmSource: String?,
    private val owner: String?,
    private val onDone: LambdaHandler,
    private val callbackRef: Ref.ObjectRef<String?>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Both loaders must finish before anything below runs. If either fails, awaitAll rethrows,
        // so the analytics event, onDone and the button reset are skipped.
        awaitAll(
            p1.async(block = CityDataLoader(viewModel, context)),
            p1.async(block = DistrictDataLoader(viewModel, context))
        )

        // These collectors run in this coroutine's scope, so they end when that scope is
        // cancelled.
        viewModel.cityRepository.observe().onEach(CityFlowObserver()).launchIn(p1)
        viewModel.districtRepository.observe().onEach(DistrictFlowObserver()).launchIn(p1)
        val singleSale = viewModel.userRepository.loadPrograms()

        val wishlist = viewModel.userRepository.loadWishlistStatus()

        // Each value passes through toString, so a null UTM or owner is sent as the text "null"
        // and all five keys are always present.
        val map = HashMap<String, String>()
        map.put(
            "sf_id",
            singleSale.toString()
        )
        map.put(
            "utm_campaign",
            utmCampaign.toString()
        )
        map.put(
            "utm_medium",
            utmMedium.toString()
        )
        map.put(
            "utm_source",
            utmSource.toString()
        )
        map.put(
            "owner",
            owner.toString()
        )

        AnalyticsDispatcher.trackEvent("app_registration_continue", map, wishlist.toString(), true, false, true)

        // onDone gets the audience code chosen before the submit, plus true for success. Loading
        // is cleared only after that call returns.
        onDone.invoke(callbackRef.element, true)
        viewModel.uiState.update { it.copy(isLoading = false, isButtonEnabled = true) }
    }
}
