/*
 * Draws one row of a lazy list from items[index]. Depending on kind, the row is a course card, a
 * city chip, a swipe-to-dismiss document row or a question item. The three generic arguments mean
 * something different in each kind and are cast on use, so the caller must pass values that match
 * the kind it picks. invoke first merges changed with checks on the item scope and the index. It
 * skips drawing when the merged flags equal 146 under mask 0x93 and D() returns true. Otherwise it
 * renders the chosen row between Y, called with a per-branch key, and q(false).
 */
package app.home

import Z.*
import app.jobs.CitySelectionHandler
import account.DocumentHandler
import account.DocumentRowContent
import account.DocumentSwipeBackground
import app.jobs.StateCitySelectionViewModel
import app.ui.DispatchLambda
import actions.ItemActionLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorreren.usermanagement.data.model.QuestionModel
import com.dorreren.usermanagement.data.model.response.CityResponse
import com.dorreren.usermanagement.data.model.response.DocumentModel
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import app.jobapply.QuestionViewModel as JobQuestionViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Item content for several lazy lists; [kind] selects which row is rendered for each item.
 */
class LazyListItemContent(
    val items: List<*>,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * City-chip form: the view model goes to firstArg, cityKey to secondArg and onSelect to
     * thirdArg, which is the order in which kind 1 reads them back.
     */
    constructor(
        items: List<*>,
        viewModel: StateCitySelectionViewModel?,
        onSelect: DispatchLambda?,
        cityKey: String?,
    ) : this(items, viewModel, cityKey, onSelect, 1)

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        val itemScope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Example: with changed = 0, dirty becomes 4 when g(itemScope) is true and 2 when it is
        // false. If changed has any bit set under mask 6, dirty starts as changed unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Z.q_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits are added only if changed has no bits under 0x30: 32 when e(index) is true,
        // 16 when it is false.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Z.q_2).e(index)) 32 else 16)
        }
        // Example: changed = 128 with both checks false gives 128 or 2 or 16 = 146, and 146 and
        // 0x93 = 146. So if D() is true, S() is called and nothing is drawn.
        if ((dirty and 0x93) == 146 && (composer as Z.q_2).D()) {
            (composer as Z.q_2).S()
            return
        }
        val composerImpl = composer as Z.q_2
        when (kind) {
            0 -> {
                // items[index] is cast per kind. A list of another element type, or an index past
                // its end, throws before anything is drawn.
                val course = items[index] as UserRecentActivityResponse.AppliedCourseObject
                composerImpl.Y(-1731427866)
                val onRequestCloneAgain = thirdArg as DispatchLambda?
                RecentActivityComponents.CourseCard(
                    firstArg as v3.r_2,
                    course,
                    secondArg as e.h_2<*, *>,
                    onRequestCloneAgain,
                    composerImpl,
                    584
                )
                composerImpl.q(false)
            }

            1 -> {
                val item = items[index] as CityResponse.Item
                composerImpl.Y(-1298115275)
                val name = item.name
                // A null city name shows as an empty label instead of throwing.
                val label = name ?: ""
                val shape = L.f_2.a(16f)
                // isSelected.value must be a Boolean. CitySelectionHandler receives the item
                // together with the view model, onSelect and cityKey.
                val selected = item.isSelected.value as Boolean
                val onSelect = thirdArg as DispatchLambda?
                val viewModel = firstArg as StateCitySelectionViewModel?
                val cityKey = secondArg as String?
                f6.u_2.a(
                    label, selected, false, null, shape, 0L, 0L, 0L, 0L, 0L, 0L,
                    CitySelectionHandler(viewModel, item, onSelect, cityKey),
                    null, composerImpl, 0, 0, 6124
                )
                composerImpl.q(false)
            }

            2 -> {
                val documentItem = items[index] as DocumentModel
                composerImpl.Y(1438497935)
                val documentState = Z.d_2.H(documentItem, composerImpl)
                val handler = secondArg as DocumentHandler?
                val dismissedState = thirdArg as MutableFloatState?
                val swipeState = firstArg as MutableFloatState
                val dismissState = W.r3_2.b(
                    ItemActionLambda(swipeState, handler, dismissedState, documentState, 1),
                    composerImpl
                )
                // animateItem is reachable only through the LazyItemScope receiver, hence the
                // with(itemScope).
                val modifier: Modifier = with(itemScope) { Modifier.animateItem() }
                // dismissState, built from ItemActionLambda, goes both to this call and into
                // DocumentSwipeBackground. The row content comes from documentItem.
                W.r3_2.a(
                    dismissState,
                    h0.c_2.c(-1109553464, DocumentSwipeBackground(swipeState, dismissState, 2), composerImpl),
                    modifier, false, false, false,
                    h0.c_2.c(-2145143261, DocumentRowContent(documentItem, 1), composerImpl),
                    composerImpl, 1575984
                )
                composerImpl.q(false)
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, so an unknown kind is treated as a
                // question row.
                val question = items[index] as QuestionModel
                composerImpl.Y(-1946662540)
                // The flags passed to QuestionItem come from dirty: dirty = 32 gives (32 and 0x7e)
                // shr 3 and 0xe = 4, and dirty = 16 gives 2.
                val viewModel = firstArg as JobQuestionViewModel?
                val selectedOptions = secondArg as MutableState<Any?>?
                val answers = thirdArg as MutableIntState?
                QuestionItem(
                    index,
                    question,
                    ItemActionLambda(viewModel, question, selectedOptions, answers, 3),
                    composerImpl,
                    (dirty and 0x7e) shr 3 and 0xe
                )
                composerImpl.q(false)
            }
        }
    }
}
