package com.dorreren

import app.BaseApplication

/**
 * The application class the manifest names. Its base builds the application component on the
 * first onCreate.
 */
class MyApplication : BaseApplication() {
    companion object {
        @JvmField
        val defaultValue = Unit
    }
}
