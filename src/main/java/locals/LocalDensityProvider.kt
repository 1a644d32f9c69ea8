package locals

import analytics.AnalyticsTracker
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local the payment details screen reads its analytics tracker from. Nothing in the
 * app provides one yet, so screens read null and log nothing through it.
 */
object LocalDensityProvider {
    @JvmField
    val analyticsTracker: ProvidableCompositionLocal<AnalyticsTracker?> = staticCompositionLocalOf { null }
}
