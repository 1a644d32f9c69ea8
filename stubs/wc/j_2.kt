// Adapter for kotlinx.coroutines.flow.FlowCollector (R8 name wc.j_2; used as a type).
package wc

typealias j_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
