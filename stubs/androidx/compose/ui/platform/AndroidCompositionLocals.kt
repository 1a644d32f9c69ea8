// Stand-in for the Android-only composition locals of androidx.compose.ui.platform (AndroidCompositionLocals.android.kt);
// ComposeView provides them from its Context.
@file:JvmName("AndroidCompositionLocalsHost")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.savedstate.SavedStateRegistryOwner

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
/**
 * The library declares LocalConfiguration with compositionLocalOf and neverEqualPolicy. This stub
 * makes it a static composition local.
 */
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }
val LocalResources: ProvidableCompositionLocal<Resources> = staticCompositionLocalOf { error("CompositionLocal LocalResources not present") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
val LocalSavedStateRegistryOwner: ProvidableCompositionLocal<SavedStateRegistryOwner> get() = androidx.savedstate.compose.LocalSavedStateRegistryOwner
