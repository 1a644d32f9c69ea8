// Adapter: Compose runtime's composableLambdaInstance(key, tracked, block) as the content handed to
// ComposeView.setContent.
@file:JvmName("ComposableBlocks")

package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableBlock(block: (Composer, Int) -> Unit, tracked: Boolean, key: Int): @Composable () -> Unit {
    val lambda = composableLambdaInstance(key, tracked, block)
    return { lambda.invoke(currentComposer, 0) }
}
