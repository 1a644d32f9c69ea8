/*
 * Stateless singleton of the Coroutines type, identified by its class alone.
 */
package app.ui;

import app.screens2.Coroutines;

public final class NavigateBack extends Coroutines {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type only and hashCode is a fixed number, so every instance matches
        // INSTANCE.
        return obj instanceof NavigateBack;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1908921190;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
