// Adapter for app.permission.PermissionLauncher = androidx.activity's ActivityResultLauncher of an IntentSenderRequest
// (ResolutionFailureListener launches a Play services resolution through it).
package app.permission

typealias PermissionLauncher = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>
