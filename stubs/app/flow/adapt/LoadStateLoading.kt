// Adapter for androidx.paging.LoadState.Loading under the name app.flow.adapt.LoadStateLoading.
package app.flow.adapt

typealias LoadStateLoading = androidx.paging.LoadState.Loading
