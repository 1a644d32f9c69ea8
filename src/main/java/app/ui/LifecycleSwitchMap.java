/*
 * Maps Lifecycle.Event ordinals to case numbers: ON_PAUSE gives 1, ON_CREATE gives 2, and every
 * other event gives 0.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Catching NoSuchFieldError for a constant missing at run time leaves that slot at 0, so
        // class initialization still succeeds.
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
