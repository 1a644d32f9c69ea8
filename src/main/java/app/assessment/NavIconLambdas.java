/*
 * Holds two shared ComposableLambda wrappers made when the class loads. One wraps
 * ToolbarIconContent case 0, a black left chevron described as "Back". The other wraps case 1, a
 * share icon sized from the adaptive layout spec.
 */
package app.assessment;

import lambda.ComposableLambda;

public abstract class NavIconLambdas {
    public static final ComposableLambda backIconStyle;
    public static final ComposableLambda shareIconStyle;

    static {
        ToolbarIconContent backIconContent = ToolbarIconContent.backIconContent;
        backIconStyle = new ComposableLambda(backIconContent, false, -1711947783);

        ToolbarIconContent shareIconContent = ToolbarIconContent.shareIconContent;
        shareIconStyle = new ComposableLambda(shareIconContent, false, 113171860);
    }
}
