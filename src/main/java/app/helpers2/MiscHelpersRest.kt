@file:JvmName("MiscHelpersRest")

package app.helpers2

import android.graphics.Typeface
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentImpl
import app.di.*
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.util.Objects

// The piece R8 merged into MiscHelpers' companion that needs the Hilt graph (app.di.ActivityComponentImpl
// and ViewModelBuilder over app.ActivityComponent/AppComponent/FlagsHolder); a member of
// MiscHelpers.Companion, so callers keep writing MiscHelpers.createLoader.

// The font-callback role R8 merged into MiscHelpers (androidx.core's ResourcesCompat.FontCallback, unserved);
// the home and see-all events that extend MiscHelpers implement neither member.
abstract class MiscHelpersFontCallback : MiscHelpers() {

    abstract fun applyTypeface(typeface: Typeface, synchronous: Boolean)

    abstract fun handleCode(code: Int)
}

        fun MiscHelpers.Companion.createLoader(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory?): HiltViewModelFactory {
            val component = EntryPoints.get(
                activity,
                DefaultViewModelFactories.ActivityEntryPoint::class.java
            ) as ActivityComponentImpl
            val viewModelKeys = component.viewModelKeys()
            val builder = ViewModelBuilder(6, component.singletonComponent, component.activityRetainedComponent)
            // A null delegateFactory throws NullPointerException.
            return HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(delegateFactory), builder)
        }
