// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (not served): instrument
// hands the connection back unwrapped, so requests run as they are and nothing is measured.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
