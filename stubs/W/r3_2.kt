// Adapter for androidx.compose.material3.SwipeToDismissBoxKt (R8 name W.r3_2): rememberSwipeToDismissBoxState(confirmValueChange)
// and SwipeToDismissBox (the overload without onDismiss), with the library's own JVM arguments.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package W

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object r3_2 {
    // initialValue Settled and positionalThreshold defaulted (mask 5), confirmValueChange given.
    @JvmStatic fun b(confirmValueChange: Any?, composer: Composer): SwipeToDismissBoxState =
        adapt.Jvm.call("androidx.compose.material3.SwipeToDismissBoxKt", "rememberSwipeToDismissBoxState",
            SwipeToDismissBoxValue.Settled, confirmValueChange, null, composer, 0, 5) as SwipeToDismissBoxState
    @JvmStatic fun a(state: SwipeToDismissBoxState, backgroundContent: Any?, modifier: Modifier?, enableDismissFromStartToEnd: Boolean,
                     enableDismissFromEndToStart: Boolean, gesturesEnabled: Boolean, content: Any?, composer: Composer, changed: Int) {
        adapt.Jvm.call("androidx.compose.material3.SwipeToDismissBoxKt", "SwipeToDismissBox", state, backgroundContent, modifier,
            enableDismissFromStartToEnd, enableDismissFromEndToStart, gesturesEnabled, content, composer, changed, 0)
    }
}
