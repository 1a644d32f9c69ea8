package app.ui2;

import lambdas.ComposableLambda;

public abstract class EmailIconComposables {
    /**
     * One shared instance wrapping EmailIconContent.instance, created when the class loads.
     */
    public static final ComposableLambda composable = new ComposableLambda(EmailIconContent.instance, false, -1149451034);
}
