/*
 * Holds one shared h0.b_2 made once from ComposableLambdas.closeIconButton, false and a fixed
 * integer.
 */
package app.webinar.ui;

public abstract class WhatsappStateHolder {
    public static final h0.b_2 state;

    static {
        ComposableLambdas closeIconButton = ComposableLambdas.closeIconButton;
        state = new h0.b_2(closeIconButton, false, 528684272);
    }
}
