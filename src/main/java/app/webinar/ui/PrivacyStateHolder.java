package app.webinar.ui;

public abstract class PrivacyStateHolder {
    public static final h0.b_2 state;

    static {
        LazyItemContent progressItem = LazyItemContent.progressItem;
        // Built once when the class loads. Every reader shares this instance.
        state = new h0.b_2(progressItem, false, -978323005);
    }
}
