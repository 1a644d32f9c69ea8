package app.ui;

import app.compose.ComposableBlock;

public abstract class MotionSpecs {
    public static final ComposableBlock closeSpec;
    public static final ComposableBlock collapseSpec;
    public static final ComposableBlock dismissSpec;
    public static final ComposableBlock expandSpec;
    public static final ComposableBlock hideSpec;
    public static final ComposableBlock openSpec;
    public static final ComposableBlock revealSpec;
    public static final ComposableBlock rotateSpec;
    public static final ComposableBlock showSpec;

    static {
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.BlankIconA;
        openSpec = new ComposableBlock(composableLambdaSet, false, 1569980172);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.BlankIconB;
        closeSpec = new ComposableBlock(composableLambdaSet2, false, 1578139381);
        ComposableLambdaSet composableLambdaSet3 = ComposableLambdaSet.LabelA;
        expandSpec = new ComposableBlock(composableLambdaSet3, false, 1412633963);
        ComposableLambdaSet composableLambdaSet4 = ComposableLambdaSet.LabelB;
        collapseSpec = new ComposableBlock(composableLambdaSet4, false, -478028268);
        ComposableLambdaSet composableLambdaSet5 = ComposableLambdaSet.LabelC;
        showSpec = new ComposableBlock(composableLambdaSet5, false, 1541360135);
        ComposableLambdaSet composableLambdaSet6 = ComposableLambdaSet.LabelD;
        hideSpec = new ComposableBlock(composableLambdaSet6, false, 1799484870);
        ComposeContentLambda composeContentLambda = ComposeContentLambda.LOCATION_BUTTON;
        rotateSpec = new ComposableBlock(composeContentLambda, false, -1048255724);
        ComposableLambdaSet composableLambdaSet7 = ComposableLambdaSet.CalendarIcon;
        dismissSpec = new ComposableBlock(composableLambdaSet7, false, 2135543897);
        ComposableLambdaSet composableLambdaSet8 = ComposableLambdaSet.LabelE;
        revealSpec = new ComposableBlock(composableLambdaSet8, false, -1427755312);
    }
}
