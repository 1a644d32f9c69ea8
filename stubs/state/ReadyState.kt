// Adapter for state.ReadyState: the lifecycle state the jobs search tabs compare their screen's state
// (ComposeHelpers.collectScreenState) with, lifecycle-common's Lifecycle.State.RESUMED.
package state

@JvmField
val ReadyState: androidx.lifecycle.Lifecycle.State = androidx.lifecycle.Lifecycle.State.RESUMED
