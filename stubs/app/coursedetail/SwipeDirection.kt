// Adapter for androidx.compose.material3.SwipeToDismissBoxValue under the name app.coursedetail.SwipeDirection
// (the way a swipe-to-dismiss row was swiped: StartToEnd, EndToStart, Settled).
package app.coursedetail

typealias SwipeDirection = androidx.compose.material3.SwipeToDismissBoxValue
