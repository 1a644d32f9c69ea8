/*
 * Builds five shared ComposableLambda wrappers when the class loads, one per icon content. The
 * wrapped ToolbarIconContent cases draw by index, not by field name: calendarIconContent (5) draws
 * a resource-id icon described as "Back", clearIconContent (6) draws the calendar icon,
 * errorIconContent (7) draws the Material Clear icon, and defaultContent (8) draws a form section
 * caption.
 */
package app.assessment;

import lambda.ComposableLambda;

public abstract class IconLambdas {
    public static final ComposableLambda iconStyleA;
    public static final ComposableLambda iconStyleB;
    public static final ComposableLambda iconStyleC;
    public static final ComposableLambda iconStyleD;
    public static final ComposableLambda iconStyleE;

    static {
        // PaddedContentComposable.INSTANCE is the only wrapped content here that is not a
        // ToolbarIconContent case.
        PaddedContentComposable paddedIcon = PaddedContentComposable.INSTANCE;
        iconStyleA = new ComposableLambda(paddedIcon, false, -1617823496);

        ToolbarIconContent calendarIcon = ToolbarIconContent.calendarIconContent;
        iconStyleB = new ComposableLambda(calendarIcon, false, 858839849);

        ToolbarIconContent clearIcon = ToolbarIconContent.clearIconContent;
        iconStyleC = new ComposableLambda(clearIcon, false, -287079534);

        ToolbarIconContent errorIcon = ToolbarIconContent.errorIconContent;
        iconStyleD = new ComposableLambda(errorIcon, false, 1569239159);

        ToolbarIconContent defaultIcon = ToolbarIconContent.defaultContent;
        iconStyleE = new ComposableLambda(defaultIcon, false, -1907164306);
    }
}
