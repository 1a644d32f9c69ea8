/*
 * Platform value carrying an untyped one-argument callback for the logged-in check.
 */
package onboarding

import app.platform.Platform

data class CheckUserLoggedIn(val callback: Function1<*, *>) : Platform()
