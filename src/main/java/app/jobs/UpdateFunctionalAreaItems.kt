/*
 * UI event carrying the filtered functional area items, as a UiUtils subtype.
 */
package app.jobs

import app.ui3.UiUtils
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

data class UpdateFunctionalAreaItems(
    val filteredFunctionalAreaItems: List<FunctionalAreaResponse.Item>,
) : UiUtils()
