package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.components.LoadingIndicator
import app.jobs.CareerProDocumentViewModel
import app.jobs.ResumeDocumentContent
import app.jobs.SwipeToDismissContent
import app.jobs.UploadResumeUIState
import app.resume.landing.ResumeActionHandler
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.CoroutineScope

/**
 * A single lazy-list item, as DispatchLambda builds it; [kind] says which:
 * - 0: the wishlist's state item under the list's banner: a spinner while the wishlist loads, its
 *   error when loading failed, and the given text when it is empty (nothing once it has rows);
 * - 4: the application's draft resume: its preview (shown selected, as the draft's resume is the
 *   one sent), swipeable; a swipe asks ResumeActionHandler's draft-swipe rule (branch 13) whether
 *   to delete the draft's document, the background reporting the swipe's progress.
 */
class ResumeLibraryItem private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    constructor(
        state: ScreenState,
        message: String,
        context: Context,
        scope: CoroutineScope,
        navController: NavController,
        kind: Int,
    ) : this(kind, state, message, context, scope, navController)

    constructor(
        progress: MutableFloatState,
        viewModel: CareerProDocumentViewModel,
        draft: JobDraftResponse,
        threshold: MutableFloatState,
        uiState: UploadResumeUIState,
        kind: Int,
    ) : this(kind, progress, viewModel, draft, threshold, uiState)

    private val content: @Composable LazyItemScope.() -> Unit = {
        when (kind) {
            0 -> WishlistStateItem(first as ScreenState, second as String)
            else -> DraftResumeRow(
                first as MutableFloatState,
                second as CareerProDocumentViewModel,
                third as JobDraftResponse,
                fourth as MutableFloatState,
                fifth as UploadResumeUIState,
            )
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        erased<Function3<LazyItemScope, Composer, Int, Unit>>(content).invoke(scope, composer, changed)
}

/** An unchecked cast without Kotlin's function-arity check: the composable lambda object counts as a
 * Function2 there, and `as Function3` throws, though it takes the scope, composer and flags. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

@Composable
private fun WishlistStateItem(state: ScreenState, message: String) {
    when {
        state.isLoading -> LoadingIndicator()
        state.wishlistError != null -> Text(state.wishlistError)
        state.isWishlistEmpty -> Text(message)
    }
}

@Composable
private fun DraftResumeRow(
    progress: MutableFloatState,
    viewModel: CareerProDocumentViewModel,
    draft: JobDraftResponse,
    threshold: MutableFloatState,
    uiState: UploadResumeUIState,
) {
    val onSwipe = remember(viewModel, draft) { ResumeActionHandler(progress, viewModel, draft, threshold, 13) }
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value: SwipeToDismissBoxValue -> onSwipe(value) as Boolean }
    )
    val selected = remember { mutableStateOf(true) }
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { SwipeToDismissContent(progress, dismissState, 4)() },
        content = { ResumeDocumentContent(uiState, selected)() },
    )
}
