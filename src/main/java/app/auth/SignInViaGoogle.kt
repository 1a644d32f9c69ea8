package app.auth

/**
 * Sign-in event sent by SignInResultHandler for an account that must change its password: the one
 * matching account's user name (or null) and the handler that routes the result.
 */
data class SignInViaGoogle(
    val emailName: String?,
    val onNavigate: Function3<*, *, *, *>
) : app.events.AppEventsUtil()
