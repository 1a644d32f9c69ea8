// Adapter: kotlinx.coroutines.flow helpers under the merged holder name FlowUtils.
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

object FlowUtils {
    /** launchIn: collects the flow in the scope. */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** launchIn under its own name, with the argument names the enrol form's entry (LoadAndBindAction) gives. */
    @JvmStatic
    fun launchIn(flow: Flow<*>, viewModelScope: CoroutineScope): Job = flow.launchIn(viewModelScope)

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /** MutableStateFlow(value), under the name the skills view model calls. */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /** distinctUntilChanged. */
    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** map: each value through [transform]. */
    @JvmStatic
    fun <T, R> mapFlow(transform: (T) -> R, flow: Flow<T>): Flow<R> = flow.map { transform(it) }
}

/** onEach as MainSetup builds it (FlowTransform(flow, action, kind)). */
typealias FlowTransform<T> = app.flow.adapt.CollectingFlow<T>
