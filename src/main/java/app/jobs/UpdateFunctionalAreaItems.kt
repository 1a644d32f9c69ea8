package app.jobs

import app.ui3.ActionUi2

/**
 * UI action that hands over the filtered functional area list.
 */
data class UpdateFunctionalAreaItems(
    val filteredFunctionalAreaItems: List<FunctionalAreaResponse>,
) : ActionUi2()
