package onboarding;

import lambdas.ComposableLambda;

/**
 * Each field is built once, when this class initializes, and each has its own constant int.
 */
public abstract class ComposableLambdaList {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda sixthLambda;
    public static final ComposableLambda seventhLambda;

    static {
        firstLambda = new ComposableLambda(ComposableIconLambdas.firstLabelContent, false, 1344975673);
        secondLambda = new ComposableLambda(ComposableIconLambdas.secondLabelContent, false, 1183082188);
        thirdLambda = new ComposableLambda(ComposableIconLambdas.thirdLabelContent, false, -1131625725);
        fourthLambda = new ComposableLambda(ComposableIconLambdas.fourthLabelContent, false, 1981359655);
        // This wraps LocationIconButtonContent, not ComposableIconLambdas, so field order and
        // index drift from here. sixthLambda uses index 5 and seventhLambda index 6.
        fifthLambda = new ComposableLambda(LocationIconButtonContent.instance, false, -235346571);
        sixthLambda = new ComposableLambda(ComposableIconLambdas.clearTextContent, false, -2001580975);
        seventhLambda = new ComposableLambda(ComposableIconLambdas.fallbackLabelContent, false, 1051781384);
    }
}
