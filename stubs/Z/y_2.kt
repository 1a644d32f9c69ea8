// Adapter for Z.y_2 = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller.
@file:JvmName("ScopeCancellerShortNames")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Z

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

typealias y_2 = CompositionScopedCoroutineScopeCanceller

val CompositionScopedCoroutineScopeCanceller.d: CoroutineScope get() = coroutineScope
