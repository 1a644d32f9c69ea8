/*
 * Seeds the date picker dialog with the form's stored date of birth, when there is one, and then
 * always sets its dismiss listener.
 */
package app.ui

import android.app.DatePickerDialog

class DatePickerSetupCoroutine
    (
    private val viewModel: AddressFormViewModel,
    private val datePicker: DatePickerDialog,
) {
    suspend operator fun invoke() {
        val dialog = datePicker
        // A dob shorter than eight characters or with non-digits throws here; the error is
        // printed, the dialog keeps its own date, and the listener below is still set.
        try {
            // The date of birth is stored as ddMMyyyy
            if ((viewModel.readOnlyState.value as FormState).dob.length > 0) {
                val dob = (viewModel.readOnlyState.value as FormState).dob
                val day = dob.substring(0, 2).toInt()
                // DatePicker months run from 0 to 11, so for "25031990" this gives day 25, month 2
                // and year 1990.
                val month = dob.substring(2, 4).toInt() - 1
                val year = dob.substring(4, 8).toInt()
                dialog.datePicker.updateDate(year, month, day)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setOnDismissListener(
            DatePickerDismissListener(
                dialog, 0,
            ),
        )
    }
}
