// Adapter: kotlinx.coroutines.flow's flow { } builder (R8's block flow, told apart by a kind) under
// the name the start calls, over the wishlist sync block it passes.
package app.flow.source

import app.enrollment.WishlistUpdateCollector
import kotlinx.coroutines.flow.flow

internal fun BlockFlow(block: WishlistUpdateCollector, @Suppress("UNUSED_PARAMETER") kind: Int) = flow { block(this) }
