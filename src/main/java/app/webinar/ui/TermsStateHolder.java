/*
 * Holds one shared h0.b_2 made once from LazyItemContent.shimmerItem, false and a fixed integer.
 */
package app.webinar.ui;

public abstract class TermsStateHolder {
    public static final h0.b_2 state;

    static {
        LazyItemContent shimmerItem = LazyItemContent.shimmerItem;
        state = new h0.b_2(shimmerItem, false, 1821437149);
    }
}
