// Stand-in for Firebase's FirebaseApp: the default app holds the application context. Firebase
// starts it with the process (its init provider); here it starts on first use, from the
// process's application.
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
        fun getDefault(): AppInstance = default ?: initializeApp(currentApplication())

        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
                ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}
