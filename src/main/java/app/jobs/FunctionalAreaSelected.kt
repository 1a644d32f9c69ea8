/*
 * Assessment screen event holding one functional area item. Its toString labels it
 * FunctionalAreaClicked, not by its own class name.
 */
package app.jobs

import app.assessment.ui.AssessmentScreens
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

data class FunctionalAreaSelected(val item: FunctionalAreaResponse.Item) : AssessmentScreens() {
    override fun toString(): String = "FunctionalAreaClicked(item=$item)"
}
