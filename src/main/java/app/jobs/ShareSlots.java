/*
 * Creates four ComposableLambda holders for a share screen when the class loads, from
 * FilterScreenContent indices 9 to 12: empty content, a back icon, a header caption and a section
 * title. Each is built with false and its own fixed integer.
 */
package app.jobs;

import composables.ComposableLambda;

public abstract class ShareSlots {

    public static final ComposableLambda emptyContent;

    public static final ComposableLambda backIcon;

    public static final ComposableLambda headerTitle;

    public static final ComposableLambda sectionTitle;

    static {
        // Index 9 emits nothing beyond its skip check, so this slot renders empty.
        FilterScreenContent emptyContentLambda = FilterScreenContent.shareEmptyContent;
        emptyContent = new ComposableLambda(emptyContentLambda, false, -1804658014);
        FilterScreenContent backIconContent = FilterScreenContent.shareBackIcon;
        backIcon = new ComposableLambda(backIconContent, false, -467787135);
        FilterScreenContent headerTitleContent = FilterScreenContent.shareHeaderTitle;
        headerTitle = new ComposableLambda(headerTitleContent, false, -418809349);
        FilterScreenContent sectionTitleContent = FilterScreenContent.shareSectionTitle;
        sectionTitle = new ComposableLambda(sectionTitleContent, false, -152451155);
    }
}
