package app.theme

import app.events.AppEventsUtil

/** Base of the sign-in events that carry a continuation (ContinueEvent, FetchLocationEvent2). */
abstract class SignInContinuation : AppEventsUtil()
