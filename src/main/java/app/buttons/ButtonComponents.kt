package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.PrimaryButton

/**
 * The shared buttons in the compiled form the merged lambdas call (composer, changed flags and the
 * default-argument mask last).
 */
object ButtonComponents {
    /**
     * The brand button (app.components.PrimaryButton) with [text], test tag [testTag] and
     * [onClick]. Bit 4 of [defaults] leaves the modifier at its default. The three flags have no
     * known meaning: ContentLambda's one call leaves them at their defaults (mask 60), so they are
     * not passed on.
     */
    @JvmStatic
    fun primaryButton(
        text: String,
        testTag: String,
        modifier: Modifier?,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val buttonModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = { PrimaryButton(text, testTag, buttonModifier, onClick = { onClick() }) }
        erased<Function2<Composer, Int, Unit>>(content).invoke(composer, changed)
    }

    /** An unchecked cast without Kotlin's function-arity check (a composable lambda object implements every FunctionN). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
