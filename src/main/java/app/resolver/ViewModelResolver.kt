package app.resolver

/**
 * The name WebinarScreenLambda's webinar tab host is called under (ViewModelResolver.Screen): the
 * profile page's event base app.request.ViewModelResolver, whose companion holds the host
 * (app.webinar.ui.WebinarTabScreens.kt).
 */
typealias ViewModelResolver = app.request.ViewModelResolver
