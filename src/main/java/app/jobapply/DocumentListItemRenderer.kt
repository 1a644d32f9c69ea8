package app.jobapply

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.resume.landing.render
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The answer wheel's row (AnswerListBuilder's item content, which no file held; written from its call):
 * row [index] of the padded list ([ScrollToSelectedOption]: a blank entry each side), [spaceBetween] high.
 * Its place in the list sets the centred option ([SnapIndexOnPosition]); the centred row is drawn in
 * [selectedTextStyle] and its text kept in [selected], the others at [unselectedTextAlpha]; a tap scrolls
 * the row to the centre.
 */
class DocumentListItemRenderer(
    private val spaceBetween: Float,
    private val unselectedTextAlpha: Float,
    private val centeredIndex: Int,
    private val listState: LazyListState,
    private val selectedTextStyle: TextStyle,
    private val items: MutableState<List<String>>,
    private val selected: MutableState<Any?>,
    private val centeredIndexState: MutableIntState,
    private val coroutineScope: CoroutineScope,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = render(composer) {
        val text = items.value.getOrElse(index) { "" }
        // The padded row index - 1 is the option's index, as ScrollToSelectedOption counts it.
        val isCentered = text.isNotEmpty() && centeredIndexState.intValue == index - 1
        if (isCentered && selected.value != text) selected.value = text
        Box(
            Modifier.fillMaxWidth().height(spaceBetween.dp)
                .onGloballyPositioned(SnapIndexOnPosition(spaceBetween, centeredIndex, index, centeredIndexState))
                .clickable(enabled = text.isNotEmpty()) { coroutineScope.launch { listState.animateScrollToItem(index - 1) } },
            contentAlignment = Alignment.Center,
        ) {
            if (isCentered) Text(text, style = selectedTextStyle) else Text(text, Modifier.alpha(unselectedTextAlpha))
        }
    }
}
