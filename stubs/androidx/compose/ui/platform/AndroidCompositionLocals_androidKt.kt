// Stand-in for the file facade androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under R8's field names
// (a = LocalConfiguration, b = LocalContext, f = LocalView).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView

    @JvmStatic fun getLocalConfiguration(): ProvidableCompositionLocal<Configuration> = LocalConfiguration
}
