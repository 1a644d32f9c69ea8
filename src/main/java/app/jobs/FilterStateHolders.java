/*
 * Four static h0.b_2 values, each created once when the class loads. Each pairs a
 * FilterScreenContent or FeedItemContent member with false and its own fixed integer, for shared
 * use by callers.
 */
package app.jobs;

public abstract class FilterStateHolders {
   public static final h0.b_2 wishlistIconLambda = new h0.b_2(FilterScreenContent.wishlistIcon, false, -297358100);
   public static final h0.b_2 closeTitleLambda = new h0.b_2(FilterScreenContent.closeTitle, false, 82460619);
   public static final h0.b_2 shimmerRowsPaddedLambda = new h0.b_2(FeedItemContent.shimmerRowsPadded, false, -1653013183);
   public static final h0.b_2 loadingIndicatorAltLambda = new h0.b_2(FeedItemContent.loadingIndicatorAlt, false, -834574358);
}
