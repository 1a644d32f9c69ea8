package task.ui

import Z.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda shared by several call sites; [kind] selects the body that runs.
 * Kind 0 is here; kinds 1 and 2 are TaskRowLambdaRest (TaskRowLambdaRest.kt, left out).
 */
class TaskRowLambda private constructor(
    val kind: Int,
    val content: Any?,
    val index: Int,
    val selected: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val label: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Kind 0 constructor, used by IconButton to re-run itself. The caller's changed flags travel
     * in index, and the content slot is carried by label.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        selected: Boolean,
        interactionSource: C.l_2?,
        content: h0.b_2,
        changed: Int,
    ) : this(0, onClick, changed, selected, modifier, interactionSource, content)

    /**
     * p1 is always cast to Composer. Branches 1 and 2 read p2 as an Int flag word, while branch 0
     * ignores p2 and replays its stored flags instead.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer

                // `index or 1` forces the low bit of the stored flags before they pass through
                // Z.d_2.N. For example, stored flags of 0 become 1.
                IconButton(
                    content as () -> Unit,
                    primary as Modifier,
                    selected,
                    secondary as C.l_2?,
                    label as h0.b_2,
                    composer,
                    Z.d_2.N(index or 1)
                )
            }
        }
    }
}
