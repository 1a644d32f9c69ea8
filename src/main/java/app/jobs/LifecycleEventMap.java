package app.jobs;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case numbers used in switch statements.
public abstract class LifecycleEventMap {
    /**
     * Indexed by event ordinal; only ON_RESUME maps to case 1, every other event stays 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // A missing enum constant leaves its slot at 0 instead of failing class initialization.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
