// Adapter for R8's merge of kotlinx.coroutines.flow FlowKt + StateFlowKt (wc.o0_2).
package wc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest

object o0_2 {
    @JvmStatic fun x(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
    @JvmStatic fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    suspend fun <T> q(flow: Flow<T>): T = flow.first()
    suspend fun <T> o(flow: Flow<T>, collector: FlowCollector<T>) = collector.emitAll(flow)
    @JvmStatic fun n(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    // z(Flow, block): FlowKt.transformLatest(flow, block); block takes (collector, value) (CategoriesViewModel's B3.m_2)
    @JvmStatic fun z(flow: Flow<Any?>, transform: Any?): Flow<Any?> =
        flow.transformLatest { (transform as suspend (Any?, Any?) -> Any?)(this, it) }
}
