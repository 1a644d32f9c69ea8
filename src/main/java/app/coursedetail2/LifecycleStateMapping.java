/*
 * Lookup table indexed by Lifecycle.Event ordinal: ON_PAUSE maps to 1 and every other event to 0.
 */
package app.coursedetail2;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events.
public abstract class LifecycleStateMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // The catch keeps class setup from failing if ON_PAUSE is absent at run time, leaving
            // its slot at 0.
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
