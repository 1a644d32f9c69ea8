package app.jobs;

/**
 * Static holders. Each h0.b_2 is built once when the class loads, with its own fixed integer.
 */
public abstract class FilterKeyHolders {
   public static final h0.b_2 footerItemLambda = new h0.b_2(FeedItemContent.footerItem, false, 1846555702);
   public static final h0.b_2 captionItemLambda = new h0.b_2(FeedItemContent.captionItem, false, 1470190508);
   public static final h0.b_2 shareIconLambda = new h0.b_2(FilterScreenContent.shareIcon, false, -394855661);
   public static final h0.b_2 wishlistTitleLambda = new h0.b_2(FilterScreenContent.wishlistTitle, false, 1189261908);
   /** The names the job-location screen's callers read: the states' loading placeholder (DispatchLambda's kind 8), their empty state, the top bar's icon and title. */
   public static final h0.b_2 loadingItem = footerItemLambda;
   public static final h0.b_2 emptyStateContent = captionItemLambda;
   public static final h0.b_2 navigationIcon = shareIconLambda;
   public static final h0.b_2 title = wishlistTitleLambda;
}
