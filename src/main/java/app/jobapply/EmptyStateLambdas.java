/*
 * Builds one shared ComposableLambda at class load around the caption for string 2132018144,
 * variant 20.
 */
package app.jobapply;

import lambda.ComposableLambda;

public abstract class EmptyStateLambdas {
    public static final ComposableLambda label2132018144Lambda;

    static {
        label2132018144Lambda = new ComposableLambda(ComposableLambdaSet.label2132018144, false, 1283824236);
    }
}
