/*
 * Resets window chrome when a composable's DisposableEffect ends. Compose calls dispose once, when
 * the effect leaves composition or its keys change, and the stored window, context and view are
 * used at that point.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.counselling.ui.WindowUtils;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A DisposableEffect's dispose handler: lets the window fit the system bars again, sets a status bar
 * color and light status bar icons. The mode picks the color and the order of these steps.
 */
public final class StatusBarInitializer implements DisposableEffectResult {
    /**
     * Modes 0 and 1 run identical steps; mode 2 differs only in using the platform white; any
     * other value takes the default order.
     */
    public final int mode;
    public final Window window;
    public final Context context;
    public final View view;

    public StatusBarInitializer(Window window, Context context, View view, int i) {
        this.mode = i;
        this.window = window;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                Window window = this.window;
                WindowUtils.configure(window, true);
                // The color id is looked up through the stored context only when dispose runs.
                // Context.getColor throws Resources.NotFoundException if no such resource exists.
                window.setStatusBarColor(this.context.getColor(2131100835));
                // A new WindowInsetsControllerCompat is built on each dispose from the window and
                // view. Passing true asks for the light status bar appearance, which draws dark
                // status bar icons suited to a light bar color.
                WindowInsetsControllerCompat statusBarController = new WindowInsetsControllerCompat(window, this.view);
                statusBarController.setAppearanceLightStatusBars(true);
                return;
            case 1:
                Window window2 = this.window;
                WindowUtils.configure(window2, true);
                window2.setStatusBarColor(this.context.getColor(2131100835));
                WindowInsetsControllerCompat statusBarController2 = new WindowInsetsControllerCompat(window2, this.view);
                statusBarController2.setAppearanceLightStatusBars(true);
                return;
            case 2:
                Window window3 = this.window;
                WindowUtils.configure(window3, true);
                window3.setStatusBarColor(this.context.getColor(android.R.color.white));
                WindowInsetsControllerCompat statusBarController3 = new WindowInsetsControllerCompat(window3, this.view);
                statusBarController3.setAppearanceLightStatusBars(true);
                return;
            default:
                // The default sets the color before the window fits the bars again, the reverse of modes 0
                // to 2.
                int color = this.context.getColor(2131100835);
                Window window4 = this.window;
                window4.setStatusBarColor(color);
                WindowUtils.configure(window4, true);
                WindowInsetsControllerCompat statusBarController4 = new WindowInsetsControllerCompat(window4, this.view);
                statusBarController4.setAppearanceLightStatusBars(true);
                return;
        }
    }
}
