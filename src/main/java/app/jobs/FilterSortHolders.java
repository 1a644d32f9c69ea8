/*
 * Three static h0.b_2 values for callers to share. Each is built once at class load from a
 * FilterScreenContent or FeedItemContent member, false and a fixed integer.
 */
package app.jobs;

public abstract class FilterSortHolders {
   public static final h0.b_2 closeIconLambda = new h0.b_2(FilterScreenContent.closeIcon, false, 1245496535);
   public static final h0.b_2 shimmerRowsWideLambda = new h0.b_2(FeedItemContent.shimmerRowsWide, false, -1914489945);
   public static final h0.b_2 loadingFallbackLambda = new h0.b_2(FeedItemContent.loadingFallback, false, 661264592);
}
