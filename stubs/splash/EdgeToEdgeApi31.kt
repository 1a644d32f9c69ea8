// Stand-in for androidx.core's SplashScreen implementation for API 31 and later (the platform
// splash screen); behaves as the base one here.
package splash

import android.app.Activity
import splashscreen.ChainLinker

class EdgeToEdgeApi31(activity: Activity) : ChainLinker(activity)
