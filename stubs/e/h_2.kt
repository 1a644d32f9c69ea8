// Short name for activity-compose's ManagedActivityResultLauncher (stand-in in stubs/androidx/activity/compose).
package e

typealias h_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
