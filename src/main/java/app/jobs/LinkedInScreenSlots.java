/*
 * Creates five ComposableLambda holders for a LinkedIn screen when the class loads. An Apply
 * Filters icon and a section title come from FilterScreenContent indices 4 and 5. Shimmer rows, a
 * loading indicator and an empty message come from FeedItemContent. Each holder gets false and its
 * own fixed integer.
 */
package app.jobs;

import composables.ComposableLambda;

public abstract class LinkedInScreenSlots {

    public static final ComposableLambda applyFiltersIcon;

    public static final ComposableLambda shimmerRows;

    public static final ComposableLambda loadingIndicator;

    public static final ComposableLambda emptyMessage;

    public static final ComposableLambda sectionTitle;

    static {
        FilterScreenContent applyFiltersIconContent = FilterScreenContent.linkedInApplyFiltersIcon;
        applyFiltersIcon = new ComposableLambda(applyFiltersIconContent, false, -1574535952);
        Object shimmerRowsContent = FeedItemContent.shimmerRows;
        shimmerRows = new ComposableLambda(shimmerRowsContent, false, 1087002596);
        Object loadingIndicatorContent = FeedItemContent.loadingIndicator;
        loadingIndicator = new ComposableLambda(loadingIndicatorContent, false, -790039923);
        Object emptyMessageContent = FeedItemContent.emptyMessage;
        emptyMessage = new ComposableLambda(emptyMessageContent, false, 923623755);
        // Index 5 draws the same text as index 3, which FilterScreenSlots uses. They are separate
        // switch cases, so editing one leaves the other unchanged.
        FilterScreenContent sectionTitleContent = FilterScreenContent.linkedInSectionTitle;
        sectionTitle = new ComposableLambda(sectionTitleContent, false, 59943100);
    }
}
