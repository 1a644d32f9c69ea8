/*
 * Two lookup tables indexed by enum ordinal: among lifecycle events ON_PAUSE maps to 1, and among
 * workdata.RecordState values SUCCEEDED, CANCELLED and FAILED map to 1, 2 and 3; every other slot
 * stays 0.
 */
package app.coursedetail2;

// Switch tables for lifecycle events and work states.
public abstract class WorkStateSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$W3$D_2;

    static {
        int[] lifecycleMapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            lifecycleMapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleMapping;
        int[] workMapping = new int[workdata.RecordState.values().length];
        // Each entry has its own catch, so a constant missing at run time leaves only its own slot
        // at 0 while the others are still set.
        try {
            workMapping[workdata.RecordState.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            workMapping[workdata.RecordState.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            workMapping[workdata.RecordState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$W3$D_2 = workMapping;
    }
}
