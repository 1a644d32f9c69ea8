/*
 * Maps each Lifecycle.Event ordinal to a switch case number: ON_PAUSE gives 1 and every other
 * event stays 0.
 */
package app.webinar.ui;

import androidx.lifecycle.Lifecycle;

public abstract class OnPauseSwitchMapHolder {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    // Ordinal-to-case table for a switch over lifecycle events.
    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
