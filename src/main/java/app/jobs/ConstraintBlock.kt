/*
 * Picks constraints for one layout element from two width checks and a visibility flag, applied as
 * a function to a ConstrainScope. invoke reads the scope's d and e once, then links each to a
 * member of one of the five references passed in.
 */
package app.jobs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

 class ConstraintBlock (
    private val isAllChipsCombinedWidthGreaterEqualToMaxWidth: Boolean,
    private val isAllChipsCombinedWidthLessEqualToMaxWidth: Boolean,
    private val refId: ConstrainedLayoutReference,
    private val refId1: ConstrainedLayoutReference,
    private val refId3: ConstrainedLayoutReference,
    private val areNotAllChipsVisibleRef: Boolean,
    private val refIdB: ConstrainedLayoutReference,
    private val refId2: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintElement: ConstrainScope) {

        val createRef = constraintElement.d
        val startRef = constraintElement.e
        if (isAllChipsCombinedWidthGreaterEqualToMaxWidth) {
            // Both flags true means the combined width equals the max width. Greater but not equal
            // links only e and leaves d unlinked.
            if (isAllChipsCombinedWidthLessEqualToMaxWidth) {
                startRef.linkTo(refId.f)
                createRef.linkTo(refId1.c)
            } else {
                startRef.linkTo(refId3.f)
            }
        } else {
            startRef.linkTo(
                (if (areNotAllChipsVisibleRef) refId else refIdB).f
            )
            createRef.linkTo(
                if (areNotAllChipsVisibleRef) refId1.c else refId2.c
            )
        }
    }
}
