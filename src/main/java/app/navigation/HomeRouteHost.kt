package app.navigation

/** The home graph's (app.auth.ScreenLambda kind 7) root navigation: the app's NavHostController (the home route's first controller). */
typealias HomeRouteHost = androidx.navigation.NavHostController
