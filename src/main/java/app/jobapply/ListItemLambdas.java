/*
 * Wraps eight ComposableLambdaSet instances, variants 12 through 19, in ComposableLambda objects
 * created once when the class loads. Five are captions, two are calendar icons, one is black text
 * for string 2132018190 and one is the back icon. Each wrapper gets false as its second argument
 * and its own int as its third. No two wrappers across these holder classes share that int.
 */
package app.jobapply;

import lambda.ComposableLambda;

public abstract class ListItemLambdas {
    public static final ComposableLambda label2132017437Lambda;
    public static final ComposableLambda label2132017436Lambda;
    public static final ComposableLambda label2132018040Lambda;
    public static final ComposableLambda secondChooseYearIconLambda;
    public static final ComposableLambda label2132018043Lambda;
    public static final ComposableLambda thirdChooseYearIconLambda;
    public static final ComposableLambda styledText2132018190Lambda;
    public static final ComposableLambda secondBackIconLambda;

    static {
        label2132017437Lambda = new ComposableLambda(ComposableLambdaSet.label2132017437, false, 1486173068);
        label2132017436Lambda = new ComposableLambda(ComposableLambdaSet.label2132017436, false, 1926017411);
        label2132018040Lambda = new ComposableLambda(ComposableLambdaSet.label2132018040, false, 219956518);
        secondChooseYearIconLambda = new ComposableLambda(ComposableLambdaSet.secondChooseYearIcon, false, 1913704965);
        label2132018043Lambda = new ComposableLambda(ComposableLambdaSet.label2132018043, false, 1548543325);
        thirdChooseYearIconLambda = new ComposableLambda(ComposableLambdaSet.thirdChooseYearIcon, false, 1448195708);
        styledText2132018190Lambda = new ComposableLambda(ComposableLambdaSet.styledText2132018190, false, -1279719308);
        secondBackIconLambda = new ComposableLambda(ComposableLambdaSet.secondBackIcon, false, -653655115);
    }
}
