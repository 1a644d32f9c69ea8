/*
 * Composable content that draws one form section, selected by the constructor that built it. The
 * scroll-behaviour constructor sets index 0, the toggle constructor sets 1, and the education
 * constructor sets 2. data and target are stored as Object and cast back in invoke, so each branch
 * depends on the pairing its constructor fixed. Every branch passes enabled, visible and the
 * stored flags, ORed with 1 and run through d_2.N, to its callee.
 */
package app.ui;

import androidx.compose.material3.TopAppBarScrollBehavior;
import app.jobapply.EducationScreens;
import app.ui3.UiUtils;
import Z.d_2;
import android.support.v4.media.session.TextFieldComposable;
import v3.J_2;
import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.request.EducationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormSectionLambda implements Function2 {

    /**
     * This is never passed in; each constructor hard-codes it. Value 2 reaches the default branch.
     */
    public final int switchIndex;

    /**
     * Holds a TopAppBarScrollBehavior for index 0, a J_2 for index 1 and an EducationModel for
     * index 2.
     */
    public final Object data;
    public final boolean enabled;
    /**
     * Holds a NavController for indices 0 and 2 and a DispatchLambda for index 1.
     */
    public final Object target;
    public final boolean visible;
    public final int changedFlags;

    public FormSectionLambda(NavController target, EducationModel data, boolean enabled, boolean visible, int changedFlags) {
        this.switchIndex = 2;
        this.target = target;
        this.data = data;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    /**
     * Index 0 requires data to be a TopAppBarScrollBehavior and target a NavController.
     */
    public FormSectionLambda(boolean enabled, TopAppBarScrollBehavior data, NavController target, boolean visible, int changedFlags) {
        this.switchIndex = 0;
        this.enabled = enabled;
        this.data = data;
        this.target = target;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    public FormSectionLambda(boolean enabled, boolean visible, J_2 data, DispatchLambda target, int changedFlags) {
        this.switchIndex = 1;
        this.enabled = enabled;
        this.visible = visible;
        this.data = data;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {

        int a = switchIndex;
        Composer composer2 = (Composer)composer;
        switch (a) {
            case 0:
                int a3 = d_2.N(changedFlags | 0x1);
                boolean visible = this.visible;
                TopAppBarScrollBehavior data = (TopAppBarScrollBehavior)this.data;
                // Boxing enabled to Boolean and unboxing it again yields the same value.
                TextFieldComposable.f(((Boolean)this.enabled).booleanValue(), data, (NavController)target, visible, composer2, a3);
                return Unit.INSTANCE;

            case 1:
                int a2 = d_2.N(changedFlags | 0x1);
                DispatchLambda target2 = (DispatchLambda)target;
                // ToggleSection receives the J_2 data and the DispatchLambda target set by the
                // toggle constructor.
                UiUtils.ToggleSection(((Boolean)this.enabled).booleanValue(), this.visible, (J_2)this.data, target2, composer2, a2);
                return Unit.INSTANCE;

            default:
                NavController a4 = (NavController)target;
                EducationModel context2 = (EducationModel)this.data;
                // The casts match the education constructor's argument types, the only constructor
                // that sets index 2.
                EducationScreens.EducationSection(a4, context2, ((Boolean)this.enabled).booleanValue(), this.visible, composer2, d_2.N(changedFlags | 0x1));
                return Unit.INSTANCE;

        }
    }
}
