// Adapter: pager.DefaultPagerState is foundation's DefaultPagerState (internal to the library; what
// rememberPagerState returns), typed by its public base PagerState.
package pager

typealias DefaultPagerState = androidx.compose.foundation.pager.PagerState
