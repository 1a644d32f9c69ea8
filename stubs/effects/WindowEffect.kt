// Adapter: effects.WindowEffect is Compose's LaunchedEffect under the name the email/phone entry
// screen imports (a keyed effect whose block runs when it enters the composition).
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

@Composable
fun WindowEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key1, block)
