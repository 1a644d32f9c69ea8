package app.ui

/*
 * OnboardingViewModel's event names: its two events are the app.util.AppUtils subclasses of this
 * package (LaunchAction builds Middleware from a context, the vertical tag and a flag, as
 * SaveBusinessVertical is built), and the fields it and its coroutines read under their names.
 */

typealias Middleware = SaveBusinessVertical

typealias UserDataUiState = GetBusinessVertical

val SaveBusinessVertical.businessVertical: String? get() = bv

val SaveBusinessVertical.deepLinkHandled: Boolean get() = clearTempVertical
