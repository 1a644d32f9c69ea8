/*
 * Holds a home assessment card's four arguments untyped so that one class can restart either card;
 * invoke casts them back to the chosen card's parameter types and passes the caller's changed
 * value, with its lowest bit set, through Z.d_2.N.
 */
package Db

import androidx.compose.runtime.Composer
import app.home.AssessmentCardSection
import app.home.AssessmentHeaderSection
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * R8's merged restart lambda of the home assessment cards: composes the card again with the same
 * arguments. Mode 8: AssessmentHeaderSection(navController, assessmentData, entitlements, moduleId);
 * mode 9: AssessmentCardSection(navController, assessment, assessmentData, onClick).
 */
class AssessmentSectionRestart(
    private val navController: Any,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * The cast to the entitlements list checks only that third is a List, not the type of its
     * elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Any mode other than 8 takes the card branch, so mode 9 and every other value build
        // AssessmentCardSection.
        if (mode == 8) {
            AssessmentHeaderSection(
                navController as v3.r_2,
                second as HomeScreenResponse.AssessmentData,
                third as List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>?,
                fourth as String?,
                composer,
                Z.d_2.N(changed or 1)
            )
        } else {
            // Here second and fourth must be non-null, because the casts to Assessment and
            // DispatchLambda throw on null; third may be null.
            AssessmentCardSection(
                navController as v3.r_2,
                second as DynamicMobileHomeResponse.AssessmentEntitlements.Assessment,
                third as HomeScreenResponse.AssessmentData?,
                fourth as app.ui.DispatchLambda,
                composer,
                Z.d_2.N(changed or 1)
            )
        }
    }
}
