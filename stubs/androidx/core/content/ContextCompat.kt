// Stand-in for androidx.core.content.ContextCompat (androidx.core is not served): the members the
// app calls, handing on to the Context's own.
package androidx.core.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process

object ContextCompat {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())

    @JvmStatic fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    @JvmStatic fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)
}
