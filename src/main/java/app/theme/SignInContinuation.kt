package app.theme

import app.auth.LoginEvent

/** Base of the sign-in events that carry a continuation (ContinueEvent, FetchLocationEvent2). */
abstract class SignInContinuation : LoginEvent()
