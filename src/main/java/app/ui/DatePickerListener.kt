/*
 * Turns a date picked in an Android date picker into a day-month-year string and sends it to the
 * form target that the kind code selects. Kinds 0, 2 and 3, and any other value, each build the
 * same string and send it as a date-of-birth change to a different view model. Kind 1 passes the
 * raw picker values to a callback instead. The target is held as Any and cast for each kind, so a
 * target that does not match its kind throws ClassCastException when a date is set.
 */
package app.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.assessment.CounsellingDobChanged
import app.assessment.CounsellingViewModel
import app.coursedetail2.AddressDobChanged
import app.coursedetail2.AddressViewModel
import app.coursedetail2.CheckoutViewModel
import app.coursedetail2.DobChangedField

class DatePickerListener(
private val target: Any,
private val kind: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {

        when (kind) {

            // User Profile Address
            0 -> {

                // The day is zero-padded to two digits, so 5 becomes "05" and 12 stays "12".
                val dayStr = if (day > 9) "$day" else "0$day"
                // The picker's month is zero-based, so month > 8 means a shown month of 10 or
                // more. For example, day 5, month 2 and year 2001 give "05", "03" and then
                // "05032001".
                val monthStr = if (month > 8) "${month + 1}" else "0${month + 1}"

                val date = "$dayStr$monthStr$year"

                (target as AddressFormViewModel)
                    .onEvent(DobChanged(date))
            }

            1 -> {

                // This is the only kind that passes the month unshifted, so the callback receives
                // the zero-based value.
                @Suppress("UNCHECKED_CAST")
                (target as (Int, Int, Int) -> Unit)
                    .invoke(year, month, day)
            }

            // Assessment
            2 -> {

                val dayStr = if (day > 9) "$day" else "0$day"
                val monthStr = if (month > 8) "${month + 1}" else "0${month + 1}"

                val date = "$dayStr$monthStr$year"

                (target as CounsellingViewModel)
                    .onEvent(CounsellingDobChanged(date))
            }

            // Course Detail Checkout View Model
            3 -> {

                val dayStr = if (day > 9) "$day" else "0$day"
                val monthStr = if (month > 8) "${month + 1}" else "0${month + 1}"

                val date = "$dayStr$monthStr$year"

                (target as CheckoutViewModel)
                    .onIntent(DobChangedField(date))
            }

            // Course Detail Address View Model
            else -> {

                // Any kind value outside 0 to 3 lands here.
                val dayStr = if (day > 9) "$day" else "0$day"
                val monthStr = if (month > 8) "${month + 1}" else "0${month + 1}"

                val date = "$dayStr$monthStr$year"

                (target as AddressViewModel)
                    .handleAction(AddressDobChanged(date))
            }
        }
    }
}
