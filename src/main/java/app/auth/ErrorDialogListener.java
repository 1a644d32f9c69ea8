/*
 * Reacts to a Boolean result. On true, it builds a RegSuccessScreen route that carries two strings
 * as normalText and highlightedText, then navigates the stored NavController there. On false, it
 * does nothing. The Context is used only to read those two strings, and they are read when the
 * callback runs, not when it is built.
 */
package app.auth;

import android.content.Context;

import app.navigation.screens.QueryParam;
import app.navigation.screens.RegSuccessScreen;
import app.ui.NavigationHandler;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dorreren.usermanagement.R;

/**
 * Both kinds build the same route. They differ only in the number given to NavigationHandler: 10
 * for kind 0, 11 otherwise.
 */
public final class ErrorDialogListener implements Function1 {
    public final int kind;
    public final NavController viewModel;
    public final Context context;

    /**
     * kind comes first here, unlike the other callbacks in this package, which take it last.
     */
    public ErrorDialogListener(int kind, Context context, NavController viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        // p1 must be a non-null Boolean, because a null throws NullPointerException on unboxing.
        boolean success = (Boolean) p1;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                if (success) {
                    // The two parameters are built in this order, normalText then highlightedText,
                    // before being passed to createRoute.
                    QueryParam[] params = new QueryParam[] {
                        new QueryParam("normalText",
                            context.getString(2132018205)),
                        new QueryParam("highlightedText",
                            context.getString(R.string.label_enquiry_success_highlight))
                    };
                    String route = RegSuccessScreen.INSTANCE.createRoute(params);
                    NavController navController = viewModel;
                    navController.navigate(route, new NavigationHandler(navController, 10));
                }

                return unit;
            }
            default: {
                if (success) {
                    QueryParam[] params = new QueryParam[] {
                        new QueryParam("normalText",
                            context.getString(2132018205)),
                        new QueryParam("highlightedText",
                            context.getString(R.string.label_enquiry_success_highlight))
                    };
                    String route = RegSuccessScreen.INSTANCE.createRoute(params);
                    NavController navController = viewModel;
                    navController.navigate(route, new NavigationHandler(navController, 11));
                }

                return unit;
            }
        }
    }
}
