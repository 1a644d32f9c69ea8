// Adapter: the code's name for material3's TopAppBarScrollBehavior, which the course pages take to
// nest their scrolling under the collapsing top bar (k5.p_2 in the R8-named lambdas).
package app.datasource

typealias DataSource = androidx.compose.material3.TopAppBarScrollBehavior
