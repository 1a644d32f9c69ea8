/*
 * Draws one pager page by passing the step at pageIndex, that index and the total step count to
 * StepItem.
 */
package counselling

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute

class PagerStepContent(
    private val steps: List<CounsellingDetailAttribute.StepModel>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: PagerScope,
        pageIndex: Int,
        composer: Composer,
        changedMask: Int
    ) {
        // The pageIndex bits (mask 112) stay in place because the index is the second argument
        // both here and in StepItem; 8 is always added for the first argument.
        StepItem(
            steps[pageIndex],
            pageIndex,
            steps.size,
            composer,
            changedMask and 112 or 8
        )
    }
}
