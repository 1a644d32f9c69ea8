/*
 * Holds two shared h0.b_2 values, each built once from a content object, false and a fixed key.
 */
package app.coursedetail2;

public abstract class AnimationStates {
    public static final h0.b_2 titleTextLambda = new h0.b_2(ActionIconContent.titleText, false, 843953920);
    public static final h0.b_2 itemDefaultLambda = new h0.b_2(ComposableLambda.ItemDefaultContent, false, -894928806);
}
