// Adapter for androidx.paging.LoadState.Error under the name app.flow.adapt.LoadStateError.
package app.flow.adapt

typealias LoadStateError = androidx.paging.LoadState.Error
