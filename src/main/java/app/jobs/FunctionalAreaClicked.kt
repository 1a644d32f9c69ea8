/*
 * Data class carrying the functional area item that was clicked, as a UiUtils.
 */
package app.jobs

import app.ui3.UiUtils
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

data class FunctionalAreaClicked(val functionalAreaItem: FunctionalAreaResponse.Item) : UiUtils(18)
