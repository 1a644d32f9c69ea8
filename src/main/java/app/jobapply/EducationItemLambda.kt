/*
 * Draws the education entry at a given lazy-list index as a card, with top padding whenever
 * variant is nonzero.
 */
package app.jobapply

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel

class EducationItemLambda(
    private val educationList: List<EducationModel>,
    private val flowState: NavController,
    private val jobFlow: JobDetailResponseModel.JobFlow?,
    private val variant: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within educationList, otherwise the lookup throws.
        val entry = educationList[index]
        // Only the first detail with the same level decides
        val isMandatory = jobFlow?.educationDetails
            ?.firstOrNull { it.level == entry.level }?.isMandatory == true
        // isMandatory is false when jobFlow is null, when it has no education details, or when
        // none of them matches the entry's level.
        EducationScreens.educationEntryCard(
            navController = flowState,
            model = entry,
            withTopPadding = variant != 0,
            isMandatory = isMandatory
        )
    }
}
