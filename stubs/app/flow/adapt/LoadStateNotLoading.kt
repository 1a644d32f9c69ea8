// Adapter for androidx.paging.LoadState.NotLoading under the name app.flow.adapt.LoadStateNotLoading.
package app.flow.adapt

typealias LoadStateNotLoading = androidx.paging.LoadState.NotLoading
