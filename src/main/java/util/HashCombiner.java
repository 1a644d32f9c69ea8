package util;

import Pb.ScopedProvider;
import Pb.ValueProvider;

import app.AppComponent;
import app.ServiceProvider;

/**
 * The graph's shared step for a singleton binding: the binding's ServiceProvider, cached.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static ValueProvider scopedProvider(AppComponent component, int id) {
        return ScopedProvider.wrapScoped(new ServiceProvider(component, id));
    }
}
