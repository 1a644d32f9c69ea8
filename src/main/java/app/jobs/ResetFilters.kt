/*
 * UiUtils event wrapping the FilterResultCallback for a filter reset.
 */
package app.jobs

import app.ui3.UiUtils

data class ResetFilters(val callback: FilterResultCallback) : UiUtils(18)
