/*
 * Holds eight shared h0.b_2 values, each built once at class initialization from an
 * ActionIconContent member, the flag false and a distinct fixed key. The fields are static and
 * final, so once the class is loaded every reader gets the same instance.
 */
package app.coursedetail2;

public abstract class ProfileStates {
    public static final h0.b_2 tintedBackIconLambda = new h0.b_2(ActionIconContent.tintedBackIcon, false, 467313619);
    public static final h0.b_2 deleteLabelAltLambda = new h0.b_2(ActionIconContent.deleteLabelAlt, false, 1671814962);
    public static final h0.b_2 cancelLabelAltLambda = new h0.b_2(ActionIconContent.cancelLabelAlt, false, -548259292);
    public static final h0.b_2 saveLabelAltLambda = new h0.b_2(ActionIconContent.saveLabelAlt, false, 1333798939);
    public static final h0.b_2 calendarIconLambda = new h0.b_2(ActionIconContent.calendarIcon, false, 1353463084);
    public static final h0.b_2 closeLabelLambda = new h0.b_2(ActionIconContent.closeLabel, false, 57883268);
    public static final h0.b_2 clearTextIconLambda = new h0.b_2(ActionIconContent.clearTextIcon, false, 837531074);
    public static final h0.b_2 confirmLabelLambda = new h0.b_2(ActionIconContent.confirmLabel, false, -1356118535);
}
