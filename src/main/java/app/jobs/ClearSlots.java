/*
 * Creates five ComposableLambda holders for a clear screen when the class loads. Two tab labels
 * come from FeedItemContent, and three holders wrap FilterScreenContent indices 13, 14 and 15.
 * Each is built with false and a fixed integer that differs between the fields.
 */
package app.jobs;

import composables.ComposableLambda;

public abstract class ClearSlots {

    public static final ComposableLambda firstTabLabel;

    public static final ComposableLambda secondTabLabel;

    public static final ComposableLambda emptyContent;

    public static final ComposableLambda backIcon;

    public static final ComposableLambda shareIcon;

    static {
        Object firstTabLabelContent = FeedItemContent.firstTabLabel;
        firstTabLabel = new ComposableLambda(firstTabLabelContent, false, -425637900);
        Object secondTabLabelContent = FeedItemContent.secondTabLabel;
        secondTabLabel = new ComposableLambda(secondTabLabelContent, false, -1364492565);
        // Index 13 only runs the skip check and emits nothing, so this slot renders empty.
        FilterScreenContent emptyContentLambda = FilterScreenContent.clearEmptyContent;
        emptyContent = new ComposableLambda(emptyContentLambda, false, 1519007532);
        FilterScreenContent backIconContent = FilterScreenContent.clearBackIcon;
        backIcon = new ComposableLambda(backIconContent, false, 1852308909);
        FilterScreenContent shareIconContent = FilterScreenContent.clearShareIcon;
        shareIcon = new ComposableLambda(shareIconContent, false, -2067669351);
    }
}
