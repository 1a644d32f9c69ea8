// Stand-in for hilt-android's ApplicationComponentManager: builds the application component once,
// from the supplier it is given.
package manager;

import java.util.function.Supplier;

public final class ComponentManager {
    private volatile Object component;
    private final Object lock = new Object();
    private final Supplier<Object> supplier;

    public ComponentManager(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
