package app.jobs;

/**
 * Static holders. Each h0.b_2 is built once when the class loads, with its own fixed integer.
 */
public abstract class FilterKeyHolders {
   public static final h0.b_2 footerItemLambda = new h0.b_2(FeedItemContent.footerItem, false, 1846555702);
   public static final h0.b_2 captionItemLambda = new h0.b_2(FeedItemContent.captionItem, false, 1470190508);
   public static final h0.b_2 shareIconLambda = new h0.b_2(FilterScreenContent.shareIcon, false, -394855661);
   public static final h0.b_2 wishlistTitleLambda = new h0.b_2(FilterScreenContent.wishlistTitle, false, 1189261908);
   /** The job-location states' loading placeholder (DispatchLambda's kind 8 adds it while the states load). */
   public static final Object loadingItem = FeedItemContent.INSTANCE.getLoadingItem();
}
