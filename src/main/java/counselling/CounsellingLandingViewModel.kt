/*
 * Holds the counselling landing screen's state in a state flow and changes it in response to
 * screen events sent to onEvent. Loading a detail collects the repository's result flow, mapping
 * Loading, Success and Failure onto the loading flag, the detail model and the error text; Success
 * also sends product-viewed analytics. Other events toggle the share spinner, clear a shown error,
 * or report a listing click to analytics. errorMsg stays set until CounsellingErrorMsgShown
 * arrives or a later Loading result clears it.
 */
package counselling

import app.analytics.AnalyticsEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.CounsellingImages
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.result.result
import counselling.CounsellingLandingEvent as ScreenHelpers
import app.ui.getSfId
import user.UserRepository

class CounsellingLandingViewModel(
    private val counsellingRepository: CounsellingImages,
    private val userRepository: UserRepository,
    private val analyticsWrapper: AnalyticsEvents
) : ViewModel() {

    /**
     * Starts with no detail, no error and both loading flags off; every change goes through
     * update, so each copy is built from the latest value.
     */
    private val _state = MutableStateFlow(CounsellingLandingUIState(null, false, null, false))
    val state: StateFlow<CounsellingLandingUIState> =
        _state.asStateFlow()

    /**
     * Returns at once: each branch either updates _state directly or launches a coroutine to do
     * its work.
     */
    fun onEvent(event: ScreenHelpers) {

        when (event) {
            is LoadCounsellingDetail -> {
                val slug = event.slug
                // Each LoadCounsellingDetail event starts its own collection of the repository
                // flow, which lives until viewModelScope ends; results are applied in order, so
                // Loading then Success leaves isLoading false with the detail set.
                counsellingRepository.getCounsellingDetails(slug).onEach { res ->
                    when (res) {
                        is app.network.result.ApiResult.Success -> {
                            // Analytics for the opened detail page runs detached from the view model
                            GlobalScope.launch {
                                // This runs in GlobalScope, so the analytics call keeps going even
                                // after viewModelScope is cancelled; only the tracking call is
                                // moved to Dispatchers.IO.
                                val sfId = userRepository.getSfId()
                                withContext(Dispatchers.IO) {
                                    analyticsWrapper.trackProductViewed(
                                        sfId.toString(),
                                        sfId.toString(),
                                        res.data.sfTitle.toString(),
                                        slug,
                                        "counselling"
                                    )
                                }
                            }

                            // The new detail replaces any earlier one; errorMsg is left as it was.
                            _state.update {
                                it.copy(
                                    isLoading = false,
                                    counsellingDetails = res.data
                                )
                            }
                        }

                        is app.network.result.Failure -> {
                            // Only the loading flag and error text change, so a detail loaded
                            // earlier stays in state.
                            _state.update {
                                it.copy(
                                    isLoading = false,
                                    errorMsg = when (res.cause) {
                                        is IOException -> {
                                            // I/O failures show the failure's own message; every
                                            // other cause gets the fixed support text below.
                                            res.message
                                        }

                                        else -> {
                                            "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                                        }
                                    }
                                )
                            }
                        }

                        is app.network.result.Loading -> {
                            // Clearing the old error here keeps a stale message from showing
                            // during the new attempt.
                            _state.update { it.copy(isLoading = true, errorMsg = null) }
                        }
                    }
                }.launchIn(viewModelScope)

            }

            is SwitchShareLoading -> {
                _state.update { it.copy(isShareLoading = event.isLoading) }
            }

            is CounsellingErrorMsgShown -> {
                // Only the error is cleared; the detail and both loading flags keep their values.
                _state.update { it.copy(errorMsg = null) }
            }

            is TrackCounsellingListingDetailsClickEvent -> {
                // Unlike the detail analytics, this work belongs to viewModelScope and stops if
                // the view model is cleared; both the sfId lookup and the tracking run on
                // Dispatchers.IO.
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        val sfId = userRepository.getSfId()
                        analyticsWrapper.trackCounsellingListingDetailsClicked(
                            sfId.toString(),
                            sfId.toString(),
                            event.counsellingName,
                            event.counsellingId
                        )
                    }
                }
            }

        }

    }
}
