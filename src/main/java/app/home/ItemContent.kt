package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a home section's composable body as the item content a lazy list or grid calls: the section
 * classes are the function objects (item scope, Composer, changed) handed to
 * composableLambdaInstance.
 */
internal fun <S> composeItem(scope: S, composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    erased<Function3<S, Composer, Int, Unit>>(content).invoke(scope, composer, changed)
}

/** An unchecked cast without Kotlin's function-arity check (a composable lambda object implements
 * every FunctionN, and the check counts it as a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
