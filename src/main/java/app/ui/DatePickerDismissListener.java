/*
 * When its date picker dialog is dismissed, clicks the second touchable view inside the dialog's
 * DatePicker.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final DatePickerDialog dialog;

    public DatePickerDismissListener(DatePickerDialog datePickerDialog, int i) {
        this.kind = i;
        this.dialog = datePickerDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // The touchables are fetched at dismiss time and index 1 is clicked. A list with
                // fewer than two entries makes get throw IndexOutOfBoundsException. Both kinds act
                // the same.
                this.dialog.getDatePicker().getTouchables().get(1).performClick();
                return;
            default:
                this.dialog.getDatePicker().getTouchables().get(1).performClick();
                return;
        }
    }
}
