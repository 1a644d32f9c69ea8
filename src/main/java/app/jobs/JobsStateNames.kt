package app.jobs

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

// Names the jobs view models use for state members and starting states held here under other names.

/** The functional-area picker's starting state: nothing loaded, nothing selected. */
fun AllFunctionalAreasUiState(): AllFunctionalAreasUIState =
    AllFunctionalAreasUIState(null, "", "", false, emptyList(), false, false)

/** The states-and-cities picker's starting state: nothing loaded, nothing selected. */
fun JobLocationUIState(): JobLocationUIState =
    JobLocationUIState(null, false, false, null, null, emptyList(), emptyList(), emptyList(), false, false)

/** A functional area's id as the comma-separated selection holds it. */
fun FunctionalAreaResponse.Item.getId(): String = id.toString()

fun FunctionalAreaResponse.Item.getName(): String? = name

/** A successful result's data, as the pickers read it. */
val <T> ApiResult.Success<T>.response: T get() = data

/** A selection holder read the way a Java getter call reads it (`item.isSelected()`). */
operator fun <T> androidx.compose.runtime.MutableState<T>.invoke(): androidx.compose.runtime.MutableState<T> = this

/** The Career-Pro user id, empty before onboarding. */
suspend fun repository.CareerRepository.getCareerProUserId(): String = refreshJobs() ?: ""

fun ResetFilters.onReset(done: Boolean) {
    callback.invoke(done)
}

val UpdateFunctionalAreaItems.filteredItems: List<FunctionalAreaResponse.Item> get() = filteredFunctionalAreaItems

typealias FunctionalAreaItemClicked = FunctionalAreaClicked

val FunctionalAreaClicked.item get() = functionalAreaItem

typealias DurationItemClicked = DurationClicked

val DurationClicked.item get() = duration

internal typealias UpdateExperience = ExperienceUpdated

/** The experience filter under the name the jobs query reads it by. */
val AllJobsUIState.experienceFilters get() = experience

/** An analytics event sent through the dispatcher's static trackEvent, as the jobs trackers send it. */
fun app.analytics.AnalyticsDispatcher.logEvent(
    eventName: String,
    parameters: HashMap<String, String>,
    userId: String,
    sendToFirebase: Boolean,
    sendToMC: Boolean,
    includePremium: Boolean
) = app.analytics.AnalyticsDispatcher.trackEvent(eventName, HashMap<String, Any?>(parameters), userId, sendToFirebase, sendToMC, includePremium)

/** The cities across the states picked, as the build-profile view model counts them (ProfileResultCollector). */
fun List<com.dorreren.usermanagement.data.model.response.PreferredLocations>?.countCities(): Int = BuildYourProfileViewModel.countCities(this)
