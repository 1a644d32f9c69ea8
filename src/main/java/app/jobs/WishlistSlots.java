/*
 * Creates one ComposableLambda holder around FeedItemContent.sectionItem when the class loads and
 * exposes it under a second name; both fields hold the same object.
 */
package app.jobs;

import composables.ComposableLambda;

public abstract class WishlistSlots {

    public static final ComposableLambda sectionItem;

    /** The name app.resume.landing.ResumeActionHandler reads (the applied jobs' loading item). */
    public static final ComposableLambda wishlistSlot;

    static {
        Object sectionItemContent = FeedItemContent.sectionItem;
        sectionItem = new ComposableLambda(sectionItemContent, false, -1477230338);
        wishlistSlot = sectionItem;
    }
}
