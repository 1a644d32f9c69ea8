/*
 * Builds two shared ComposableLambda wrappers at class load: one around ItemLabelLambda.INSTANCE
 * and one around the tinted edit icon, variant 0.
 */
package app.jobapply;

import lambda.ComposableLambda;

public abstract class HeaderLambdas {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda editButtonLambda;

    static {
        headerLambda = new ComposableLambda(ItemLabelLambda.INSTANCE, false, -34996805);
        editButtonLambda = new ComposableLambda(ComposableLambdaSet.editIconTinted, false, 1607512143);
    }
}
