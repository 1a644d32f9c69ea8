/*
 * Keeps two shared h0.b_2 constants, each built once in the static initializer from a
 * ComposableLambdas constant, false and a fixed integer; CounsellingDetailSource reads both of
 * them.
 */
package app.webinar.ui;

public abstract class ContinueStateHolder {
    public static final h0.b_2 state;
    public static final h0.b_2 submitState;

    static {
        ComposableLambdas emptyContentOne = ComposableLambdas.emptyContentOne;
        state = new h0.b_2(emptyContentOne, false, 1039165166);
        ComposableLambdas backIconButton = ComposableLambdas.backIconButton;
        submitState = new h0.b_2(backIconButton, false, -492131537);
    }
}
