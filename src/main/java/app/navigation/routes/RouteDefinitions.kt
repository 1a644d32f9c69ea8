package app.navigation.routes

import app.navigation.screens.PlatformFormScreen

/** The graph's route templates for the lead form's assessment and resume-activity entries. */
object RouteDefinitions {
    val routeBuilder = PlatformFormScreen
}
