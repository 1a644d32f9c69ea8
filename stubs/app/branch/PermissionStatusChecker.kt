// Stand-in for androidx.core splash screen's KeepOnScreenCondition (needsPermissions() is its
// shouldKeepOnScreen()).
package app.branch

fun interface PermissionStatusChecker {
    fun needsPermissions(): Boolean
}
