package app.webinar.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavController
import app.jobapply.JobApplyViewModel4
import app.jobapply.PortfolioDataChanged
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import kotlin.math.abs

/**
 * A single Function1 for several item callbacks. kind selects the branch and fixes the types of
 * source and p1. What index means depends on kind. Kind 2 is in ItemHandlerRest.kt (left out)
 * until app.pdfview.PagerContentLambda compiles.
 */
class ItemHandler(val index: Int, private val kind: Int, val source: Any) :
    Function1<Any?, Unit> {

    /**
     * This builds kind 1, where index is the maximum text length.
     */
    constructor(index: Int, source: (String) -> Unit) : this(index, 1, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> (source as RegistrationViewModel).handleEvent(
                RegistrationEvent.FieldListChanged(
                    index, p1 as String
                )
            )

            1 -> {
                val text = p1 as String
                // Longer input is dropped. For example, with index 10, up to 10 characters are
                // accepted.
                if (text.length <= index) {
                    (source as (String) -> Unit).invoke(text)
                }
            }

            3 -> {
                // Scales up and fades out pages as they move away from the current one
                val layer = p1 as GraphicsLayerScope
                val pager = source as PagerState
                // Signed distance of this page from the current one. For example, index 2 with
                // current page 3 and fraction 0.25 gives 1.25.
                val pageOffset = pager.currentPageOffsetFraction + (pager.currentPage - index).toFloat()
                // Linear from 1 at offset 0 to 1.8 at offset 1. For example, 0.5 gives 1.4.
                val scale = 1.8f * pageOffset + (1.0f - pageOffset) * 1.0f
                layer.translationX = layer.size.width * pageOffset
                layer.alpha = 1 - abs(pageOffset)
                // Pages with an offset of zero or less keep their scale and are only shifted and
                // faded.
                if (pageOffset > 0.0f) {
                    layer.scaleX = scale
                    layer.scaleY = scale
                }
            }

            4 -> {
                val model = p1 as ExperienceModel
                val navController = source as NavController
                val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
                if (savedStateHandle != null) {
                    // The keys go to the screen below the form (the list reads them from its own
                    // entry once it is current again), and only if there is one. The pop happens
                    // regardless.
                    savedStateHandle.set("experienceDetails", Gson().toJson(model))
                    savedStateHandle.set("updateIndex", index)
                }
                navController.popBackStack()
            }

            else -> (source as JobApplyViewModel4).onAction(
                PortfolioDataChanged(
                    index, p1 as String
                )
            )
        }
    }
}
