// Stand-in for Play services' ProcessUtils (not served): the name of the running process.
package com.google.android.gms.common.util

object ProcessUtils {
    @JvmStatic
    fun getMyProcessName(): String? = android.app.Application.getProcessName()
}
