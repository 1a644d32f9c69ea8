/*
 * Builds one shared ComposableLambda at class load around the default caption branch, which reads
 * string 2132017445.
 */
package app.jobapply;

import lambda.ComposableLambda;

public abstract class ErrorLambdas {
    public static final ComposableLambda label2132017445Lambda;

    static {
        label2132017445Lambda = new ComposableLambda(ComposableLambdaSet.label2132017445, false, -1422645196);
    }
}
