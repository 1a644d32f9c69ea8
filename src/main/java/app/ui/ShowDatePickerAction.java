/*
 * Click action that shows the stored DatePickerDialog. Every index, listed or default, calls
 * dialog.show(), so switchIndex never changes the result.
 */
package app.ui;

import android.app.DatePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDatePickerAction implements Function0 {

    /**
     * Values 0 to 4 are listed and any other value, such as 7, takes the default branch. All
     * branches are identical.
     */
    public final int switchIndex;

    public final DatePickerDialog dialog;

    public ShowDatePickerAction(DatePickerDialog dialog, int i) {
        this.switchIndex = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {

        int a = switchIndex;
        switch (a) {
            case 0:
                dialog.show();
                return Unit.INSTANCE;

            case 1:
                dialog.show();
                return Unit.INSTANCE;

            case 2:
                dialog.show();
                return Unit.INSTANCE;

            case 3:
                dialog.show();
                return Unit.INSTANCE;

            case 4:
                dialog.show();
                return Unit.INSTANCE;

            default:
                dialog.show();
                return Unit.INSTANCE;

        }
    }
}
