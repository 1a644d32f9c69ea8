/*
 * Holds ten shared h0.b_2 values built once at class initialization, each from a ComposableLambda
 * or ActionIconContent member, the flag false and its own fixed key. Readers share these
 * instances, so changing a key or a content member changes every use of that field.
 */
package app.coursedetail2;

public abstract class NavigationStates {
    public static final h0.b_2 animatedVisibilityLambda = new h0.b_2(ComposableLambda.AnimatedVisibilityContent, false, 1794420936);
    public static final h0.b_2 whatsappLabelLambda = new h0.b_2(ActionIconContent.whatsappLabel, false, -1563235352);
    public static final h0.b_2 emptySpacerLambda = new h0.b_2(ActionIconContent.emptySpacer, false, -1777160489);
    public static final h0.b_2 backIconLambda = new h0.b_2(ActionIconContent.backIcon, false, 1956055256);
    public static final h0.b_2 shareIconLambda = new h0.b_2(ActionIconContent.shareIcon, false, 171434948);
    public static final h0.b_2 callIconLambda = new h0.b_2(ActionIconContent.callIcon, false, -1709899031);
    public static final h0.b_2 tabTitleLambda = new h0.b_2(ComposableLambda.TabTitleContent, false, -1183623092);
    public static final h0.b_2 tabTextLambda = new h0.b_2(ComposableLambda.TabTextContent, false, 796736565);
    public static final h0.b_2 tabSecondaryLambda = new h0.b_2(ComposableLambda.TabSecondaryContent, false, 1553586577);
    public static final h0.b_2 titleWithIconLambda = new h0.b_2(ActionIconContent.titleWithIcon, false, -1917290113);
}
