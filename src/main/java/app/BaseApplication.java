/*
 * Base Android application that owns a ComponentManager and exposes that manager's component
 * through getComponent. In onCreate it fetches the component once, before the platform's own
 * onCreate runs.
 */
package app;

import android.app.Application;

import com.dorreren.MyApplication;

import holder.ComponentHolder;

import manager.ComponentManager;

import support.AppSupplier;

public abstract class BaseApplication extends Application implements ComponentHolder {
    public boolean initialized = false;
    public final ComponentManager componentHolder = new ComponentManager(new AppSupplier(this, 23));

    @Override // holder.ComponentHolder
    public final Object getComponent() {
        return this.componentHolder.getComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The initialized flag limits the lookup to the first onCreate. The cast needs the
        // component to implement LoadingChanged, as AppComponent does, and getClass() throws
        // NullPointerException if it is null.
        if (!this.initialized) {
            this.initialized = true;
            LoadingChanged linkedCallback = (LoadingChanged) this.componentHolder.getComponent();
            MyApplication myApplication = (MyApplication) this;
            linkedCallback.getClass();
        }
        super.onCreate();
    }
}
