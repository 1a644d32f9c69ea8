// Stand-in for androidx.core.content.PermissionChecker (androidx.core is not served): the member
// the app calls, answered by the Context's own permission check.
package androidx.core.content

import android.content.Context
import android.os.Process

object PermissionChecker {
    const val PERMISSION_GRANTED = 0
    const val PERMISSION_DENIED = -1

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == android.content.pm.PackageManager.PERMISSION_GRANTED) PERMISSION_GRANTED
        else PERMISSION_DENIED
}
