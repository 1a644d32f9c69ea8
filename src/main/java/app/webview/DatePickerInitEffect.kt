package app.webview

import android.app.DatePickerDialog
import kotlinx.coroutines.CoroutineScope

/**
 * The remembered date picker's launch effect (DecoderBase.rememberDatePickerDialog, keyed on [date]):
 * datePickerInitCoroutine(date, dialog) as the effect's suspend block (it finishes without suspending).
 */
class DatePickerInitCoroutine(
    private val date: String?,
    private val dialog: DatePickerDialog,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<CoroutineScope, Any?, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? {
        datePickerInitCoroutine(date, dialog)
        return Unit
    }
}
