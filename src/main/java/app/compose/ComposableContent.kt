package app.compose

import composable.ComposableLambda

/**
 * The runtime's composable lambda under the name app.auth.ScreenLambda builds its routes' and rows'
 * contents by: (block, tracked, key), as composable.ComposableLambda.
 */
fun ComposableContent(block: Any, tracked: Boolean, key: Int): ComposableLambda = ComposableLambda(block, tracked, key)
