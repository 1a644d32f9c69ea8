// Adapter for kotlinx.coroutines.flow.Flow (R8 name wc.i_2; used as a type).
package wc

typealias i_2<T> = kotlinx.coroutines.flow.Flow<T>
