package app.jobs

// Names the jobs screens and view models use for event classes that exist here under other names.

/** The all-jobs panel's intents. */
typealias UiUtils = app.ui3.UiUtils

/** The recommended-jobs tab's events (CareerProViewModel.onEvent). */
typealias JobsEvent = app.placeholder.ImagePlaceholder

/** The skills search's events. */
typealias SkillSearchEvent = app.placeholder.ImagePlaceholder

/** The states-and-cities picker's events. */
typealias JobLocationEvent = app.location.JobLocationEvent

/** The job-detail screen's actions. */
typealias AppUtils = actions.JobDetailAction


/** The application flow's events (CareerProDocumentViewModel.handleEvent). */
typealias JobListEvent = app.assessment.ui.AssessmentScreens

typealias FunctionalAreaResponse = com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

/** The all-jobs panel's intents, under the name the search-text intent uses. */
typealias JobsUiIntent = app.ui3.UiUtils

/** A city of the api/city list. */
typealias CityItem = com.dorreren.usermanagement.data.model.response.CityResponse.Item

/** The job-detail screen's apply-now event under the name the screen and view model use. */
typealias TrackJobApplyNowClickedEvent = TrackJobApplyNowClicked

/** The eligibility check's reply handler (LocateMeLambda's kind 3 is such a function: eligible, message). */
typealias EligibilityCallback = (Boolean, String?) -> Unit

/** The draft fetch's reply handler (GetDraftData.callback: ok, draft, error). */
typealias DraftResultHandler = (Any?, Any?, Any?) -> Unit

/** The analytics dispatcher (its static trackEvent) as JobApplyClickLambda reaches it through AnalyticsEvents. */
internal val app.analytics.AnalyticsEvents.dispatcher get() = app.analytics.AnalyticsDispatcher

/** The all-jobs panel's intents as the location picker's return step (SavedCityIdsLoader) names
 * them: the picked cities are UpdateJobLocations, the apply is ApplyFilterClicked. */
object JobsFilterIntent {
    fun SetCityIds(commaSeparatedIds: String?) = UpdateJobLocations(commaSeparatedIds)
    val ApplyFilterClicked: app.jobs.ApplyFilterClicked get() = app.jobs.ApplyFilterClicked.INSTANCE
}

/** EmitEventSuspend's search event: the all-jobs panel's search-text intent. */
typealias SearchEvent = SearchTextChangedAction

/** EmitEventSuspend's emit: the intent handed to the all-jobs panel's view model. */
fun JobsFilterViewModel.emit(event: SearchEvent) = handleIntent(event)
