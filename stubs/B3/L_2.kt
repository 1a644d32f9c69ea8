// Adapter for B3.L_2 = androidx.paging.LoadState.Loading.
package B3

typealias L_2 = androidx.paging.LoadState.Loading
