package app.auth

/** The event the authentication screen seeds its form with: UsernameChanged2 under the screen's name. */
typealias InitLogin = UsernameChanged2
