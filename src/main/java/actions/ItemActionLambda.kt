package actions

import Ab.MultiActionHandler
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The row actions of app.home.LazyListItemContent, by [kind]:
 * 1 (a profile document row's swipe, the swipe box's confirmValueChange): the rule of the apply
 * flow's other document rows (app.ui.DownloadItem) — the background writes the swipe's progress
 * into [first]; at or past the threshold in [third] and short of 1, the swipe is taken. The view
 * model ([second]) has no event for a profile document, so none is sent; [fourth], the row's
 * document state, is not read.
 * 3 (a question row's tap, QuestionItem's onAction): the tapped page goes into the page state
 * [fourth] and the flag [third] is set, as the questions screen's own row does (currentPage, then
 * showConfirmDialog).
 */
class ItemActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function1<Any?, Any?>, MultiActionHandler {

    override fun invoke(p1: Any?): Any? {
        val progress = (first as MutableFloatState?)?.floatValue ?: 0f
        val threshold = (third as MutableFloatState?)?.floatValue ?: 0f
        return progress >= threshold && progress < 1f
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(page: Int) {
        (fourth as MutableIntState?)?.intValue = page
        (third as MutableState<Any?>?)?.value = true
    }
}
