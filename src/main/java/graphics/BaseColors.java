package graphics;

import app.typography.ColorPalette;

/**
 * The icon tints the shared composable slots (app.ui.ComposableLambdaSet) read, packed as Compose
 * colours. The code names them only; their values are taken from the app's palette, and the social
 * icons keep their own colours (Color.Unspecified, 16).
 */
public final class BaseColors {
    public static final long headerTint = ColorPalette.colorBlack;
    public static final long accentTint = ColorPalette.colorBlue;
    public static final long editTint = ColorPalette.colorBlue;
    public static final long socialTint = 16L;
    /** The counselling sessions list's error panel. */
    public static final long surface = ColorPalette.colorWhite;

    private BaseColors() {
    }
}
