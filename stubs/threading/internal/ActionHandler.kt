// Adapter for kotlinx.coroutines.CoroutineScope (the remembered scope the code launches in) under
// the name threading.internal.ActionHandler.
package threading.internal

typealias ActionHandler = kotlinx.coroutines.CoroutineScope
