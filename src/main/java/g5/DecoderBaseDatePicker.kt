/*
 * Returns a DatePickerDialog opened on today's date and capped at the current moment. It reports
 * picks to onDateSelected through a DatePickerListener that is rebuilt whenever g(onDateSelected)
 * is true, and it starts DatePickerInitCoroutine keyed by key.
 */
@file:JvmName("DecoderBaseDatePicker")

package g5

import Z.*
import Z.K_2
import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.DatePickerListener
import java.util.Calendar
import java.util.Date

// DecoderBase's remembered date-picker dialog (moved from DecoderBaseRest.kt, every line kept), as an
// extension of DecoderBase.Companion so callers keep writing DecoderBase.rememberDatePickerDialog.

        fun DecoderBase.Companion.rememberDatePickerDialog(key: String?, onDateSelected: (Int, Int, Int) -> Unit, composer: Composer): DatePickerDialog {
            val composerImpl = composer as Z.q_2
            composerImpl.Y(-1077399974)
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, with January as 0. DatePickerDialog takes the month in
            // that same form, so the value is passed on unchanged.
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.time = Date()
            composerImpl.Y(502844249)
            val callbackChanged = composerImpl.g(onDateSelected)
            var rememberedListener = composerImpl.N()
            val empty = Composer.Empty
            if (callbackChanged || rememberedListener === empty) {
                rememberedListener = DatePickerListener(onDateSelected, 1)
                composerImpl.i0(rememberedListener)
            }
            val listener = rememberedListener as DatePickerDialog.OnDateSetListener
            composerImpl.q(false)
            val dialog = DatePickerDialog(context, listener, year, month, day)
            var result: Any? = dialog
            // maxDate is set to the current time, so days after today cannot be picked in the
            // dialog built here.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            composerImpl.Y(502875438)
            val rememberedDialog = composerImpl.N()
            // A dialog is built on every pass. If N gives something other than Composer.Empty,
            // that value is returned instead and the newly built dialog is dropped.
            if (rememberedDialog === empty) {
                composerImpl.i0(result)
            } else {
                result = rememberedDialog
            }
            val datePickerDialog = result as DatePickerDialog
            // When g(onDateSelected) is true, the listener is set again on the returned dialog, so
            // a dialog taken from N also calls the newest callback.
            if (callbackChanged) {
                datePickerDialog.setOnDateSetListener(listener)
            }
            composerImpl.q(false)
            K_2.d(composerImpl, key, app.webview.DatePickerInitCoroutine(key, datePickerDialog, null))
            composerImpl.q(false)
            return datePickerDialog
        }
