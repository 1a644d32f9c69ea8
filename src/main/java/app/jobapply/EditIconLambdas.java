/*
 * Wraps the edit icon body, variant 11, once in a shared ComposableLambda when the class loads.
 */
package app.jobapply;

import lambda.ComposableLambda;

public abstract class EditIconLambdas {
    public static final ComposableLambda editIconLambda;

    static {
        editIconLambda = new ComposableLambda(ComposableLambdaSet.editIcon, false, 1146375489);
    }
}
