/*
 * Wraps ten ComposableLambdaSet instances, variants 1 through 10, in ComposableLambda objects
 * built once in the static initializer. Seven are captions; the others are the calendar icon, the
 * black education step title text and the back icon. ListItemLambdas wraps the other two calendar
 * variants and the second back icon variant. Each wrapper has its own int as its third argument
 * and false as its second.
 */
package app.jobapply;

import lambda.ComposableLambda;

public abstract class YearPickerLambdas {
    public static final ComposableLambda label2132017434Lambda;
    public static final ComposableLambda label2132017446Lambda;
    public static final ComposableLambda label2132017447Lambda;
    public static final ComposableLambda label2132018045Lambda;
    public static final ComposableLambda chooseYearIconLambda;
    public static final ComposableLambda label2132017442Lambda;
    public static final ComposableLambda label2132017448Lambda;
    public static final ComposableLambda label2132017435Lambda;
    public static final ComposableLambda styledText2132017420Lambda;
    public static final ComposableLambda backIconLambda;

    static {
        label2132017434Lambda = new ComposableLambda(ComposableLambdaSet.label2132017434, false, 916540757);
        label2132017446Lambda = new ComposableLambda(ComposableLambdaSet.label2132017446, false, 102822668);
        label2132017447Lambda = new ComposableLambda(ComposableLambdaSet.label2132017447, false, -128440051);
        label2132018045Lambda = new ComposableLambda(ComposableLambdaSet.label2132018045, false, -359702770);
        chooseYearIconLambda = new ComposableLambda(ComposableLambdaSet.chooseYearIcon, false, -2073759315);
        label2132017442Lambda = new ComposableLambda(ComposableLambdaSet.label2132017442, false, -554851985);
        label2132017448Lambda = new ComposableLambda(ComposableLambdaSet.label2132017448, false, -1354466970);
        label2132017435Lambda = new ComposableLambda(ComposableLambdaSet.label2132017435, false, -590965489);
        styledText2132017420Lambda = new ComposableLambda(ComposableLambdaSet.styledText2132017420, false, -1619784664);
        backIconLambda = new ComposableLambda(ComposableLambdaSet.backIcon, false, -1738136377);
    }
}
