package app.home

import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/** The home webinar section's events (WebinarComposables): a card opens a route; the header's See all. */
sealed class Event {
    class Navigate(val route: AllRoutes) : Event()
    object SeeAll : Event()
}

/** The routes the home webinar cards open: the webinar listing (its recordings among them). */
enum class AllRoutes(val route: String) {
    ALL_RECORDINGS("webinar-listing")
}

/**
 * The home webinar section's events: a card's Navigate opens its route; the header's See all is
 * the webinars' See all (NavigationClickAction kind 3: see_all_clicked with the section, then the
 * webinar listing). The event name and card item are read by nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun DashboardViewModel.handleOnEvent(action: Event, screenName: String?, eventName: String?, cardItem: HomeScreenResponse.CardItems, navController: NavController) {
    when (action) {
        is Event.Navigate -> navController.navigate(action.route.route)
        Event.SeeAll -> NavigationClickAction(this, screenName, navController, 3).invoke()
    }
}

/** The date reformat the webinar card calls ([isArabicSupport]: the day with its ordinal suffix), parsing in the default zone. */
fun app.support.AppHelpers.Companion.reformatDate(date: String, sourcePattern: String, targetPattern: String, isArabicSupport: Boolean = false): String =
    reformatDateWithPattern(date, sourcePattern, targetPattern, isArabicSupport, false)
