// Adapter for androidx.compose.material3.SnackbarHostState under the name app.coursedetail.ListItemModel.
package app.coursedetail

typealias ListItemModel = androidx.compose.material3.SnackbarHostState
