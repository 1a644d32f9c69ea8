package app.jobs

import app.platform.Platform

/**
 * Data class representing a saved location selection.
 *
 * @param selectedLocation The selected location.
 */
data class SaveSelectedLocation(
    val selectedLocation: String,
) : Platform()
