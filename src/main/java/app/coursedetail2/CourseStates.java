/*
 * Holds seven shared h0.b_2 values, each built once at class initialization from an
 * ActionIconContent member, false and its own fixed key, so every reader gets the same instance.
 */
package app.coursedetail2;

/**
 * Abstract and without instance members, it serves only as a holder for these fields.
 */
public abstract class CourseStates {
    public static final h0.b_2 tintedBackIconAltLambda = new h0.b_2(ActionIconContent.tintedBackIconAlt, false, -28495648);
    public static final h0.b_2 deleteLabelThirdLambda = new h0.b_2(ActionIconContent.deleteLabelThird, false, -1965283739);
    public static final h0.b_2 cancelLabelThirdLambda = new h0.b_2(ActionIconContent.cancelLabelThird, false, -482696013);
    public static final h0.b_2 saveLabelThirdLambda = new h0.b_2(ActionIconContent.saveLabelThird, false, 617832476);
    public static final h0.b_2 calendarIconAltLambda = new h0.b_2(ActionIconContent.calendarIconAlt, false, -1373710677);
    public static final h0.b_2 clearTextIconAltLambda = new h0.b_2(ActionIconContent.clearTextIconAlt, false, -1679121135);
    public static final h0.b_2 confirmLabelAltLambda = new h0.b_2(ActionIconContent.confirmLabelAlt, false, 2129441274);
}
