/*
 * Action value that carries a business vertical string as an AppUtils.
 */
package app.webinar.ui

import app.callbacks.AppUtils

data class PassBusinessVertical(val businessVertical: String) : AppUtils()
