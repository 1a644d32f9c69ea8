// Adapter for h0.b_2 = the runtime's composable-lambda class, seen through its public interface
// androidx.compose.runtime.internal.ComposableLambda (R8 reordered the constructor's arguments).
@file:JvmName("ComposableLambdaShortNames")

package h0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias b_2 = ComposableLambda

fun b_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
