// Adapter for h0.b_2 = the runtime's composable-lambda class, seen through its public interface
// androidx.compose.runtime.internal.ComposableLambda (R8 reordered the constructor's arguments).
@file:JvmName("ComposableLambdaShortNames")

package h0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// A class (not a typealias) so that Java's `new h0.b_2(block, tracked, key)` compiles too.
// A block that is already a composable lambda (a compiled composable lambda literal) is used as it is:
// the runtime's lambda cannot run another as its block.
open class b_2(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
