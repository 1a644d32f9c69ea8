// Stand-in for Coil's request Options (Android AAR, not served): the one member the app's URI mappers read.
package coil.request

import android.content.Context

class Options(val context: Context)
