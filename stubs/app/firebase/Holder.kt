// Stand-in for Firebase Analytics' shared-instance holder.
package app.firebase

import com.google.firebase.analytics.FirebaseAnalytics

object Holder {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var analytics: FirebaseAnalytics? = null
}
