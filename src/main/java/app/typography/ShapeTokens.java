package app.typography;

import app.ui.ProfileUpdateAction;

import app.runtime.SnapshotPolicy;
import app.runtime.CompositionLocalKey;

/**
 * Both keys and the step table are built once, in the static initializer.
 */
public abstract class ShapeTokens {
    public static final CompositionLocalKey cornerSmallShape;
    public static final CompositionLocalKey cornerLargeShape;
    public static final Dimensions cornerExtraSmallSteps;

    static {
        ProfileUpdateAction cornerSmallDefault = new ProfileUpdateAction(19);
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        // Both keys share the DEFAULT snapshot policy and differ only in their default action.
        cornerSmallShape = new CompositionLocalKey(policy, cornerSmallDefault);
        ProfileUpdateAction cornerLargeDefault = new ProfileUpdateAction(20);
        cornerLargeShape = new CompositionLocalKey(policy, cornerLargeDefault);
        // Twenty positional values, from spacingXxs=3 up to spaceXxl12=65, in constructor order.
        cornerExtraSmallSteps = new Dimensions(3, 4, 5, 8, 12, 14, 16, 20, 22, 25, 28, 32, 34, 38, 42, 46, 50, 54, 58, 65);
    }
}
