// Adapter: composables.ComposableLambda is the runtime's composable-lambda class (as h0.b_2 is), seen
// through its public interface; a class so that the Java slot holders' `new ComposableLambda(block,
// tracked, key)` compiles (R8 reordered the constructor's arguments).
package composables

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(block: Any, tracked: Boolean, key: Int) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
