/*
 * Creates nine composable lambdas in one static initializer, so all of them exist as soon as any
 * field of the class is read. None is rebuilt afterward, since the fields are final. Eight wrap
 * ComposableLambdaSet constants, and rotateSpec wraps the block returned by
 * ComposeContentLambda.Companion.getLOCATION_BUTTON.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MotionSpecs {
    public static final ComposableLambda closeSpec;
    public static final ComposableLambda collapseSpec;
    public static final ComposableLambda dismissSpec;
    public static final ComposableLambda expandSpec;
    public static final ComposableLambda hideSpec;
    public static final ComposableLambda openSpec;
    public static final ComposableLambda revealSpec;
    public static final ComposableLambda rotateSpec;
    public static final ComposableLambda showSpec;

    static {
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.BlankIconA;
        // The int is the group key that composableLambdaInstance gives the lambda, and false turns
        // off recomposition tracking; each field here gets its own key.
        openSpec = ComposableLambdaKt.composableLambdaInstance(1569980172, false, composableLambdaSet);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.BlankIconB;
        closeSpec = ComposableLambdaKt.composableLambdaInstance(1578139381, false, composableLambdaSet2);
        ComposableLambdaSet composableLambdaSet3 = ComposableLambdaSet.LabelA;
        expandSpec = ComposableLambdaKt.composableLambdaInstance(1412633963, false, composableLambdaSet3);
        ComposableLambdaSet composableLambdaSet4 = ComposableLambdaSet.LabelB;
        collapseSpec = ComposableLambdaKt.composableLambdaInstance(-478028268, false, composableLambdaSet4);
        ComposableLambdaSet composableLambdaSet5 = ComposableLambdaSet.LabelC;
        showSpec = ComposableLambdaKt.composableLambdaInstance(1541360135, false, composableLambdaSet5);
        ComposableLambdaSet composableLambdaSet6 = ComposableLambdaSet.LabelD;
        hideSpec = ComposableLambdaKt.composableLambdaInstance(1799484870, false, composableLambdaSet6);
        ComposeContentLambda composeContentLambda = ComposeContentLambda.Companion.getLOCATION_BUTTON();
        // This is the only lambda here built from ComposeContentLambda rather than
        // ComposableLambdaSet. The getter runs during class initialization, so an exception in it
        // would surface as an ExceptionInInitializerError on first access.
        rotateSpec = ComposableLambdaKt.composableLambdaInstance(-1048255724, false, composeContentLambda);
        ComposableLambdaSet composableLambdaSet7 = ComposableLambdaSet.CalendarIcon;
        dismissSpec = ComposableLambdaKt.composableLambdaInstance(2135543897, false, composableLambdaSet7);
        ComposableLambdaSet composableLambdaSet8 = ComposableLambdaSet.LabelE;
        revealSpec = ComposableLambdaKt.composableLambdaInstance(-1427755312, false, composableLambdaSet8);
    }
}
