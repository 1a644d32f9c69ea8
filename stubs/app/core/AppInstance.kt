// Stand-in for Firebase's FirebaseApp: the default app holds the application context once
// initialised; there is no Firebase project behind it.
package app.core

import android.content.Context

class AppInstance private constructor(val context: Context) {
    fun checkState() {
    }

    companion object {
        @Volatile
        private var default: AppInstance? = null

        @JvmStatic
        fun initializeApp(context: Context): AppInstance = synchronized(this) {
            default ?: AppInstance(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun getDefault(): AppInstance = default
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}
