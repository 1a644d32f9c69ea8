package routing

import app.navigation.screens.QueryParam

/** A destination (app.navigation.screens.Screen) as the forgot-password result (app.ui.ScreenContentLambda kind 4) names it. */
typealias Route = app.navigation.screens.Screen

/** The route with its arguments: Screen.createRoute. */
fun Route.withArguments(vararg params: QueryParam): String = createRoute(*params)
