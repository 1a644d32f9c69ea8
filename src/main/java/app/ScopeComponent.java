/*
 * Middle layer between AppComponent and the per-activity FlagsHolder. It keeps the AppComponent
 * and a wrapped provider of LifecycleHolder objects, returns that provider's value from
 * retainedLifecycle, and hands itself to each FlagsHolder it creates.
 */
package app;

import holder.ComponentMarker;

import Pb.ScopedProvider;
import Pb.ValueProvider;

import manager.RetainedComponent;
import manager.RetainedEntry;

public final class ScopeComponent implements RetainedEntry, RetainedComponent, ComponentMarker {

    public final ScopeComponent self = this;
    public final AppComponent app;
    public final ValueProvider helperProvider;

    public ScopeComponent(AppComponent appComponent) {
        this.app = appComponent;
        this.helperProvider = ScopedProvider.wrapScoped(new HelperProvider());
    }

    @Override // manager.RetainedComponent
    public Object activityComponent(android.app.Activity activity) {
        // The activity argument is not read; each call returns a new FlagsHolder over the same two
        // components.
        return new FlagsHolder(app, this);
    }

    @Override // manager.RetainedEntry
    public Object retainedLifecycle() {
        return helperProvider.get();
    }
}
