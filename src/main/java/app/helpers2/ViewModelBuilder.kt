package app.helpers2

import app.ActivityComponent
import app.AppComponent
import app.ScopeComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** Builds the view-model component from the singleton and activity-retained components (kind 6 of the merged builder). */
class ViewModelBuilder(
    @JvmField val kind: Int,
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityRetainedComponent: ScopeComponent,
) : HiltViewModelFactory.ComponentBuilder {
    override fun build(): Any = ActivityComponent(singletonComponent, activityRetainedComponent)
}
