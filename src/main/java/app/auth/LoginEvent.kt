package app.auth

/**
 * Base of the sign-in screen's events (LoginViewModel.onEvent takes them). R8 merged this base with
 * unrelated code in the first commit's app/events/AppEventsUtil.kt; the event files import it under
 * that name.
 */
abstract class LoginEvent
