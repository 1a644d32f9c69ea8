/*
 * Creates the filter screen's ComposableLambda holders when the class loads: a title, back icon,
 * clear icon and section title from FilterScreenContent indices 0 to 3, plus a spacer from
 * FeedItemContent. Two alias fields then point at the same holder objects as backIcon and spacer,
 * so the aliases add no new instances.
 */
package app.jobs;

import composables.ComposableLambda;

public abstract class FilterScreenSlots {

    public static final ComposableLambda title;

    public static final ComposableLambda backIcon;

    public static final ComposableLambda spacer;

    public static final ComposableLambda clearIcon;

    public static final ComposableLambda sectionTitle;

    /** The names app.ui.ComposeLambda and UiActionHandler read (the top bar's icon, the functional areas' loading item). */
    public static final ComposableLambda navigationIcon;
    public static final ComposableLambda loadingItem;

    static {
        FilterScreenContent titleContent = FilterScreenContent.filterTitle;
        title = new ComposableLambda(titleContent, false, 848057314);
        FilterScreenContent backIconContent = FilterScreenContent.filterBackIcon;
        backIcon = new ComposableLambda(backIconContent, false, -1849259037);
        Object spacerContent = FeedItemContent.spacerItem;
        spacer = new ComposableLambda(spacerContent, false, -1847252953);
        FilterScreenContent clearIconContent = FilterScreenContent.filterClearIcon;
        clearIcon = new ComposableLambda(clearIconContent, false, 1694294399);
        FilterScreenContent sectionTitleContent = FilterScreenContent.filterSectionTitle;
        sectionTitle = new ComposableLambda(sectionTitleContent, false, 1713617038);
        // The aliases are assigned after the fields they copy, because reading a blank static
        // final before its assignment does not compile. Keep this order when adding fields.
        navigationIcon = backIcon;
        loadingItem = spacer;
    }
}
