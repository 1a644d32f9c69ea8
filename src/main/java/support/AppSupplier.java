package support;

import android.app.Application;

import app.AppComponent;

import appcontext.ContextModule;

import brush.BrushHolder;

import java.util.function.Supplier;

/**
 * Supplies the application component to the application's component manager. Only kind 23 is
 * used: it builds the AppComponent over the application context.
 */
public final class AppSupplier implements Supplier<Object> {
    private final Application application;
    private final int kind;

    public AppSupplier(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 23) {
            throw new AssertionError(kind);
        }
        return new AppComponent(new ContextModule(application), new BrushHolder());
    }
}
