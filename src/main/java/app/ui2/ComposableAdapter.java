/*
 * Restart callback that re-invokes one of four composables with arguments captured at
 * construction. Each constructor sets kind and stores its arguments in the shared value, modifier
 * and extra fields, whose real types differ by kind. invoke switches on kind and casts them back,
 * so a field's contents must match the constructor that set kind. Every branch passes the stored
 * flags, with the lowest bit set, through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.material3.SnackbarHostState;
import app.compose.SnackbarHosts;
import app.coursedetail2.CourseDetailScreenKt;
import app.events.SdkUtils;
import app.jobs.SkillsScreens;
import app.ui.DispatchLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.TopAppBarScrollBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableAdapter implements Function2<Composer, Integer, Unit> {
    public final Object extra;
    public final int flags;
    public final boolean enabled;
    // Selects which composable this adapter renders
    public final int kind;
    /**
     * Not always a Modifier: holds a TopAppBarScrollBehavior for kind 1 and a String for kind 2.
     */
    public final Object modifier;
    public final Object value;

    /**
     * Kind 3: value holds the action and extra the text.
     */
    public ComposableAdapter(int flags, Modifier modifier, String text, Function0<Unit> action, boolean enabled) {
        this.kind = 3;
        this.enabled = enabled;
        this.value = action;
        this.extra = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Kind 0: value holds the snackbar state and extra the painter.
     */
    public ComposableAdapter(SnackbarHostState item, Modifier modifier, Painter painter, boolean enabled, int flags) {
        this.kind = 0;
        this.value = item;
        this.modifier = modifier;
        this.extra = painter;
        this.enabled = enabled;
        this.flags = flags;
    }


    /**
     * Kind 1: value holds the text, modifier the scroll behavior and extra the NavController.
     */
    public ComposableAdapter(String text, boolean enabled, TopAppBarScrollBehavior loadFrom, NavController address, int flags) {
        this.kind = 1;
        this.value = text;
        this.enabled = enabled;
        this.modifier = loadFrom;
        this.extra = address;
        this.flags = flags;
    }

    /**
     * Kind 2: value holds the NavController, modifier the text and extra the dispatcher.
     */
    public ComposableAdapter(NavController builder, String text, boolean enabled, DispatchLambda imageView, int flags) {
        this.kind = 2;
        this.value = builder;
        this.modifier = text;
        this.enabled = enabled;
        this.extra = imageView;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $force) {
        switch (this.kind) {
            case 0: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SnackbarHosts.appSnackbarHost((SnackbarHostState) this.value, (Modifier) this.modifier, (Painter) this.extra, this.enabled, $composer, $changed);
                break;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CourseDetailScreenKt.showEnrollBar((String) this.value, this.enabled, (TopAppBarScrollBehavior) this.modifier, (NavController) this.extra, $composer, $changed);
                break;
            }
            case 2: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SkillsScreens.INSTANCE.SkillSelectionScreen((NavController) this.value, (String) this.modifier, this.enabled, (DispatchLambda) this.extra, $composer, $changed);
                break;
            }
            // Reached by kind 3, the only kind that no case names.
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SdkUtils.TitledSection(this.enabled, (Function0) this.value, (String) this.extra, (Modifier) this.modifier, $composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
