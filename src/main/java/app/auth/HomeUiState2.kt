package app.auth

/** Sign-in screen event sent when the screen opens: LoginViewModel checks whether a user is signed in. */
object HomeUiState2 : app.events.AppEventsUtil()
