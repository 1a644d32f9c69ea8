package app.webinar.ui;

public abstract class MarketingStateHolder {
    public static final h0.b_2 state;

    static {
        LazyItemContent spacerItem = LazyItemContent.spacerItem;
        // Built once when the class loads. Every reader shares this instance.
        state = new h0.b_2(spacerItem, false, -1861122899);
    }
}
