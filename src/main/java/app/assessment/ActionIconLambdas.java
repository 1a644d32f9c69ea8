/*
 * Creates three shared ComposableLambda wrappers once, when the class loads. They wrap
 * ToolbarIconContent cases 2, 3 and 4: the app-name title text, a left chevron with no palette
 * colour, and an error-coloured right chevron. Callers reuse these static instances instead of
 * building new ones.
 */
package app.assessment;

import lambda.ComposableLambda;

public abstract class ActionIconLambdas {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda actionStyle;

    static {
        ToolbarIconContent titleIconContent = ToolbarIconContent.titleText;
        titleStyle = new ComposableLambda(titleIconContent, false, -1906388488);

        ToolbarIconContent subtitleIconContent = ToolbarIconContent.backIconTinted;
        subtitleStyle = new ComposableLambda(subtitleIconContent, false, -1554160745);

        ToolbarIconContent actionIconContent = ToolbarIconContent.backIconMuted;
        actionStyle = new ComposableLambda(actionIconContent, false, 1257538215);
    }
}
