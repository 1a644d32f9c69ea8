package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a home section's composable body as the item content a lazy list or grid calls: the section
 * classes are the function objects (item scope, Composer, changed) handed to
 * composableLambdaInstance.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> composeItem(scope: S, composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    (content as Function3<S, Composer, Int, Unit>).invoke(scope, composer, changed)
}
