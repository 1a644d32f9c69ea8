/*
 * Platform value carrying an edited city and whether to validate it.
 */
package onboarding

import app.platform.Platform

data class CityChanged(val city: String, val validate: Boolean) : Platform()
