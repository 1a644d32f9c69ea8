/*
 * Builds five ComposableLambda holders once, when the class is first loaded. Two wrap content
 * objects from FeedItemContent, and three wrap FilterScreenContent indices 6, 7 and 8, which are a
 * back icon, a clear icon and a section title. Each holder gets false and its own fixed integer.
 */
package app.jobs;

import composables.ComposableLambda;

public abstract class ApplyFilterSlots {

    public static final ComposableLambda divider;

    public static final ComposableLambda loadingIndicatorRow;

    public static final ComposableLambda backIcon;

    public static final ComposableLambda clearIcon;

    public static final ComposableLambda sectionTitle;

    static {
        Object dividerContent = FeedItemContent.dividerItem;
        divider = new ComposableLambda(dividerContent, false, 1104864774);
        Object loadingIndicatorRowContent = FeedItemContent.loadingIndicatorRow;
        loadingIndicatorRow = new ComposableLambda(loadingIndicatorRowContent, false, -1062053123);
        FilterScreenContent backIconContent = FilterScreenContent.applyFilterBackIcon;
        backIcon = new ComposableLambda(backIconContent, false, 78406438);
        FilterScreenContent clearIconContent = FilterScreenContent.applyFilterClearIcon;
        clearIcon = new ComposableLambda(clearIconContent, false, 1584335058);
        // Index 8 draws the same text and style as index 12, which ShareSlots uses, but the two
        // are separate constants.
        FilterScreenContent sectionTitleContent = FilterScreenContent.applyFilterSectionTitle;
        sectionTitle = new ComposableLambda(sectionTitleContent, false, 33174755);
    }
}
