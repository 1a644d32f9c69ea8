/*
 * Builds a lookup table from ActionType2 ordinals to case numbers 1 to 6. A switch over an
 * ActionType2 can then switch on these numbers instead.
 */
package app.payment;

public abstract class ActivityTypeMapping {
    public static final int[] $SwitchMap$app$payment$ActionType2;

    static {
        // Slots default to 0, so any constant that is not assigned below falls to the switch
        // default.
        int[] mapping = new int[ActionType2.values().length];
        try {
            mapping[ActionType2.GIVE_TAP_TEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow this listing order, not the enum order: APPLICATION_LETS_START is
            // third in the enum but maps to 2.
            mapping[ActionType2.APPLICATION_LETS_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType2.WEBINAR_VIEW_RECORDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType2.REG_FEES_PAYMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType2.FI_FEES_PAYMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType2.OT_FEES_PAYMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment$ActionType2 = mapping;
    }
}
