/*
 * Holds seven shared h0.b_2 values, built once at class initialization from ComposableLambda or
 * ActionIconContent members, the flag false and distinct fixed keys; all readers share these
 * instances.
 */
package app.coursedetail2;

public abstract class SettingsStates {
    public static final h0.b_2 itemPlaceholderLambda = new h0.b_2(ComposableLambda.ItemPlaceholderContent, false, -513990542);
    public static final h0.b_2 animatedVisibilityPlaceholderLambda = new h0.b_2(ComposableLambda.AnimatedVisibilityPlaceholder, false, -498398026);
    public static final h0.b_2 whatsappIconLambda = new h0.b_2(ActionIconContent.whatsappIcon, false, -323121194);
    public static final h0.b_2 emptyContentLambda = new h0.b_2(ActionIconContent.emptyContent, false, 50119092);
    public static final h0.b_2 backActionLambda = new h0.b_2(ActionIconContent.backAction, false, 605047285);
    public static final h0.b_2 shareActionLambda = new h0.b_2(ActionIconContent.shareAction, false, 1690585057);
    public static final h0.b_2 callActionLambda = new h0.b_2(ActionIconContent.callAction, false, -1173334458);
}
