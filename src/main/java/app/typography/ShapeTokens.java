/*
 * Creates, once at class load, two dynamic composition locals whose defaults come from
 * ProfileUpdateAction(19) and ProfileUpdateAction(20) and which share one structural-equality
 * policy, plus one Dimensions scale.
 */
package app.typography;

import app.ui.ProfileUpdateAction;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ShapeTokens {
    public static final ProvidableCompositionLocal cornerSmallShape;
    public static final ProvidableCompositionLocal cornerLargeShape;
    public static final Dimensions cornerExtraSmallSteps;

    static {
        ProfileUpdateAction cornerSmallDefault = new ProfileUpdateAction(19);
        // With structural equality, readers of these locals recompose only when a newly provided
        // value is not equal to the previous one.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        cornerSmallShape = new DynamicProvidableCompositionLocal(policy, cornerSmallDefault);
        ProfileUpdateAction cornerLargeDefault = new ProfileUpdateAction(20);
        cornerLargeShape = new DynamicProvidableCompositionLocal(policy, cornerLargeDefault);
        // Steps map in order, so spaceS is 8, spaceL 16 and spaceXxl12 65.
        cornerExtraSmallSteps = new Dimensions(3, 4, 5, 8, 12, 14, 16, 20, 22, 25, 28, 32, 34, 38, 42, 46, 50, 54, 58, 65);
    }
}
