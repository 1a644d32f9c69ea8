/*
 * Holds three shared h0.b_2 values built once from ActionIconContent label members, false and
 * fixed keys.
 */
package app.coursedetail2;

public abstract class DialogStates {
    public static final h0.b_2 deleteLabelLambda = new h0.b_2(ActionIconContent.deleteLabel, false, -1280327619);
    public static final h0.b_2 cancelLabelLambda = new h0.b_2(ActionIconContent.cancelLabel, false, 906607791);
    public static final h0.b_2 saveLabelLambda = new h0.b_2(ActionIconContent.saveLabel, false, -688124442);
}
