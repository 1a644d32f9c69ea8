/*
 * Presets a DatePickerDialog from an optional ddMMyyyy string and attaches a dismiss listener.
 */
package app.webview

import android.app.DatePickerDialog
import app.ui.DatePickerDismissListener

fun datePickerInitCoroutine(state: String?, instance: DatePickerDialog) {
    if (state != null) {
        try {
            if (state.isNotEmpty()) {
                // The date string is laid out as ddMMyyyy
                val day = state.substring(0, 2).toInt()
                val month = state.substring(2, 4).toInt()
                val year = state.substring(4, 8).toInt()

                // DatePicker months start at 0, so 25122023 becomes day 25, month 11, year 2023.
                instance.getDatePicker().updateDate(year, month - 1, day)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            // A string shorter than 8 characters lands here and leaves the date unchanged.
            e.printStackTrace()
        }

        // Attached for any non-null string, even one that failed to parse.
        instance.setOnDismissListener(DatePickerDismissListener(instance, 1))
    }
}
