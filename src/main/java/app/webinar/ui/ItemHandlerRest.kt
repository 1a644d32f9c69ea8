package app.webinar.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavController
import app.coursedetail.ActionSource
import app.jobapply.JobApplyViewModel4
import app.jobapply.PortfolioDataChanged
import app.ui.dialog.ShowDialogAction
import app.onboarding.IndexedMapLambda
import app.home.LazyItemLookupLambda
import app.pdfview.PagerContentLambda
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import kotlin.math.abs

/**
 * ItemHandler's kinds 0 (the webinar form's item text), 1 (text up to a length) and 2 (a lazy list
 * of pager cards), moved here from ItemHandler.kt, every line kept, until the classes they name
 * compile (RegistrationViewModel, app.coursedetail.ActionSource, app.pdfview.PagerContentLambda).
 */
class ItemHandlerRest(val index: Int, private val kind: Int, val source: Any) :
    Function1<Any?, Unit> {

    /**
     * This builds kind 1, where index is the maximum text length.
     */
    constructor(index: Int, source: ActionSource) : this(index, 1, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> (source as RegistrationViewModel).handleEvent(
                ItemChanged(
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

            2 -> {
                val scope = p1 as LazyListScope
                val state = source as MutableState<List<Any?>>
                // A snapshot keeps the item count and content consistent while the items are
                // built.
                val list = state.value.toList()
                scope.items(
                    list.size,
                    IndexedMapLambda(0, list, ShowDialogAction(14)),
                    LazyItemLookupLambda(list, 16),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        PagerContentLambda(list, state, index, 1)
                    )
                )
            }

        }
    }
}
