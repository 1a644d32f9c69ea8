package app.auth

/**
 * The sign-in result callback the Login event carries: (success, data, message, invalid parameter,
 * ...); the resolver passes three or four of them and the rest stay null.
 */
typealias LoginHandler = Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>

operator fun LoginHandler.invoke(success: Any?, data: Any?, message: Any?) = invoke(success, data, message, null, null, null)

operator fun LoginHandler.invoke(success: Any?, data: Any?, message: Any?, invalid: Any?) = invoke(success, data, message, invalid, null, null)
