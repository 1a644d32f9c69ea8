package app.jobs;

import composables.ComposableLambda;

/**
 * Wraps a single shared FeedItemContent instance, built at class load.
 */
public abstract class WishlistSlots {

    public static final ComposableLambda sectionItem;

    static {
        FeedItemContent sectionItemContent = FeedItemContent.sectionItem;
        sectionItem = new ComposableLambda(sectionItemContent, false, -1477230338);
    }
}
