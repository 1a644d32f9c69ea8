/*
 * Packs the arguments of one of three composable screens into a Function2, so they can run later
 * once a Composer is supplied. Each constructor fixes kind and stores its arguments in shared,
 * loosely typed fields. invoke switches on kind, casts the fields back to the types that screen
 * expects, and calls ScreenHelpersRoutes.AccountScreen, PopularToolsKt.PopularToolsSection or
 * PopularToolsKt.PopularToolItem. The field each argument lands in differs by constructor, so a
 * constructor and its invoke branch must be changed together.
 */
package app.auth;

import androidx.compose.runtime.Composer;

import app.screens.ScreenHelpers;
import app.home.PopularToolsKt;
import app.ui.DispatchLambda;
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import app.runtime.ComposerUtils;

public final class ComposeAction implements Function2 {
    /**
     * Set only by the constructor. It is 0 for the account screen, 1 for the tools section, and 2
     * for a single tool item, which the default branch handles.
     */
    public final int kind;
    /**
     * primary, secondary, items and other hold different types per kind. For example, primary is a
     * String country name for kind 0 but a PopularTool for kind 2, and the casts in invoke depend
     * on this.
     */
    public final Object primary;
    public final String label;
    public final NavController viewModel;
    public final Object secondary;
    public final String subtitle;
    public final String extra;
    public final Object items;
    public final Object other;
    /**
     * Before each call, the low bit of flags is set and the result goes through
     * ComposerUtils.updateChangedFlags.
     */
    public final int flags;

    public ComposeAction(NavController viewModel, String title, String subtitle, String emailPhone,
            String countryName, String countryPhoneCode, String countryShortCode,
            DispatchLambda onResult, int flags) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.label = title;
        this.subtitle = subtitle;
        this.extra = emailPhone;
        this.primary = countryName;
        this.secondary = countryPhoneCode;
        this.items = countryShortCode;
        this.other = onResult;
        this.flags = flags;
    }

    public ComposeAction(HomeScreenResponse.PopularTool popularTool,
            String title,
            NavController navController,
            NavController onItemClick,
            String subtitle,
            String extra,
            List enrolledUserList,
            List actionType,
            int flags) {
        this.kind = 2;
        this.primary = popularTool;
        this.label = title;
        this.viewModel = navController;
        this.secondary = onItemClick;
        this.subtitle = subtitle;
        this.extra = extra;
        this.items = enrolledUserList;
        this.other = actionType;
        this.flags = flags;
    }

    public ComposeAction(NavController navController,
            NavController homeViewModel,
            List onToolClick,
            String title,
            String subtitle,
            String extra,
            List items,
            List other,
            int flags) {
        this.kind = 1;
        this.viewModel = navController;
        this.primary = homeViewModel;
        this.secondary = onToolClick;
        this.label = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.items = items;
        this.other = other;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // Only this branch dereferences p2, so a null second argument throws
                // NullPointerException here but not in the other branches.
                p2.getClass();
                int $changed = ComposerUtils.updateChangedFlags(flags | 1);
                // In the kind 0 constructor, other is filled from a DispatchLambda, so this cast
                // holds only for objects built that way.
                DispatchLambda onResult = (DispatchLambda) (Function1) other;
                app.screens.ScreenHelpersRoutes.AccountScreen(ScreenHelpers.Companion,
                    viewModel, label, subtitle, extra,
                    (String) primary, (String) secondary, (String) items, onResult,
                    $composer, $changed);

                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ComposerUtils.updateChangedFlags(flags | 1);
                PopularToolsKt.PopularToolsSection(
                    viewModel, (NavController) primary, (List) secondary,
                    label, subtitle, extra, (List) items, (List) other,
                    $composer, $changed);

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposerUtils.updateChangedFlags(flags | 1);
                PopularToolsKt.PopularToolItem(
                    (HomeScreenResponse.PopularTool) primary, label, viewModel, (NavController) secondary, subtitle, extra,
                    (List) items, (List) other, $composer, $changed);

                return Unit.INSTANCE;
            }
        }
    }
}
