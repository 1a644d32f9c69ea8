// Adapter: kotlinx.coroutines.flow's flow { } builder as flows.Flow(block, kind) (the payment GST lookup,
// app/payment/TokenFetcher.kt; the number is R8's merge selector and selects nothing).
package flows

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
fun <T> Flow(block: suspend FlowCollector<T>.() -> Unit, kind: Int): kotlinx.coroutines.flow.Flow<T> =
    kotlinx.coroutines.flow.flow(block)
