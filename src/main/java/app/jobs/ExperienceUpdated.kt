/*
 * Holds one experience string in a data class extending UiUtils.
 */
package app.jobs

import app.ui3.UiUtils

internal data class ExperienceUpdated(
    val experience: String
): UiUtils()
