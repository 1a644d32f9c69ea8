// Adapter for the runtime's composable-lambda class under the name composable.ComposableLambda
// (the same class as h0.b_2): ComposableLambda(block, tracked, key) builds one.
@file:JvmName("ComposableLambdaNames")

package composable

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
