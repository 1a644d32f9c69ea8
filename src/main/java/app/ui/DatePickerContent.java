/*
 * Composable content that draws one clickable element whose click opens the stored
 * DatePickerDialog; switchIndex chooses which content lambda is drawn. Each branch builds a
 * ShowDatePickerAction and passes it, with a content lambda, to f2_2.g. Only index 0 also builds a
 * modifier, from a semantics block remembered across recompositions and applied through l_2.a.
 * Indices 1 to 3 and the default branch pass null instead.
 */
package app.ui;

import android.app.DatePickerDialog;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import R0.l_2;
import W.f2_2;
import app.assessment.IconLambdas;
import app.coursedetail2.CourseStates;
import app.coursedetail2.ProfileStates;
import app.jobapply.ListItemLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent implements Function2 {

    /**
     * Values 0 to 3 have their own branches. Any other value, such as 4 or 9, draws the default
     * branch.
     */
    public final int switchIndex;

    /**
     * This is the one dialog that every branch's click action shows.
     */
    public final DatePickerDialog dialog;

    public DatePickerContent(DatePickerDialog dialog, int i) {
        this.switchIndex = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {

        int a = switchIndex;
        Composer composer2 = (Composer)composer;
        switch (a) {
            case 0:
                Composer composerImpl4;
                // The body is skipped only when the flags masked with 0xB equal 2 and the composer
                // reports skipping. Flags 2 while skipping skips the body, while flags 3 gives 3
                // and draws.
                if ((((Number)flags).intValue() & 0xB) == 0x2 && (composerImpl4 = composer2).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    // ShowDatePickerAction calls dialog.show() for every index, so the index
                    // passed here does not change what the click does.
                    ShowDatePickerAction showDatePickerAction3 = new ShowDatePickerAction(dialog, 0);
                    Modifier modifierCompanion10 = Modifier.Companion;
                    Composer composerImpl5 = composer2;
                    // The replace group brackets the remembered-value lookup, so the slot is read
                    // and written within the same group on every pass.
                    composerImpl5.startReplaceGroup(1932681961);
                    // A SemanticsBlock is built only when rememberedValue() returns Composer.Empty, and is
                    // then remembered. Later passes reuse the remembered object.
                    Object n8 = composerImpl5.rememberedValue();
                    if (n8 == Composer.Companion.getEmpty()) {
                        n8 = new semantics.SemanticsBlock(20);
                        composerImpl5.updateRememberedValue(n8);
                    }
                    // The cast holds because the slot only ever holds the SemanticsBlock stored
                    // above.
                    Function1 function = (Function1) n8;
                    composerImpl5.endReplaceGroup();
                    // This is the only branch that passes a modifier. Its final argument is 0x1C,
                    // where the other branches pass null and 0x1E.
                    f2_2.g(showDatePickerAction3, l_2.a(modifierCompanion10, false, function), false, null, null, MotionSpecs.dismissSpec, composerImpl5, 0x30000, 0x1C);
                }
                return Unit.INSTANCE;

            case 1:
                Composer composerImpl;
                if ((((Number)flags).intValue() & 0xB) == 0x2 && (composerImpl = composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The click behaviour matches case 0; only the content lambda differs.
                    ShowDatePickerAction showDatePickerAction = new ShowDatePickerAction(dialog, 1);
                    f2_2.g(showDatePickerAction, null, false, null, null, IconLambdas.iconStyleB, composer2, 0x30000, 0x1E);
                }
                return Unit.INSTANCE;

            case 2:
                Composer composerImpl2;
                if ((((Number)flags).intValue() & 0xB) == 0x2 && (composerImpl2 = composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    ShowDatePickerAction showDatePickerAction2 = new ShowDatePickerAction(dialog, 2);
                    // The calendar icon lambda from ProfileStates is the only thing that separates
                    // this branch from case 1.
                    f2_2.g(showDatePickerAction2, null, false, null, null, ProfileStates.calendarIconLambda, composer2, 0x30000, 0x1E);
                }
                return Unit.INSTANCE;

            case 3:
                Composer composerImpl3;
                if ((((Number)flags).intValue() & 0xB) == 0x2 && (composerImpl3 = composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // This branch's click handler was R8's ShowDialogAction with index 7: the
                    // same dialog.show() as ShowDatePickerAction's every index.
                    ShowDatePickerAction showDialogAction = new ShowDatePickerAction(dialog, 7);
                    f2_2.g(showDialogAction, null, false, null, null, CourseStates.calendarIconAltLambda, composer2, 0x30000, 0x1E);
                }
                return Unit.INSTANCE;

            default:
                Composer composerImpl6;
                if ((((Number)flags).intValue() & 0xB) == 0x2 && (composerImpl6 = composer2).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    // This is reached for any index outside 0 to 3. It passes index 5 to the
                    // action, which still only shows the dialog.
                    ShowDatePickerAction showDatePickerAction5 = new ShowDatePickerAction(dialog, 5);
                    f2_2.g(showDatePickerAction5, null, false, null, null, ListItemLambdas.secondChooseYearIconLambda, composer2, 0x30000, 0x1E);
                }
                return Unit.INSTANCE;

        }
    }
}
