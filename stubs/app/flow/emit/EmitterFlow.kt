// Adapter: kotlinx.coroutines.flow's flow { } builder (R8's emitter flow, told apart by a kind)
// under the name the applied-jobs loaders build, over the paged fetch they pass.
package app.flow.emit

import app.enrollment.FetchPagedEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun EmitterFlow(emitter: FetchPagedEmitter, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<Any?> = flow { emitter(this) }
