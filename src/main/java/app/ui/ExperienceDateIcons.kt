package app.ui

import android.app.DatePickerDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.jobapply.ExperienceFormViewModel
import app.resume.landing.render

// The work-experience form's date fields' pieces (ProfileComposable kind 5): the picker's icon and its opening.

/** Opens [picker] (the start date's is kind 3, the end date's 4). */
class DatePickerOpen(private val picker: DatePickerDialog, private val kind: Int) : () -> Unit {
    override fun invoke() = picker.show()
}

/** The start date's trailing icon (kind 4): a calendar button that opens [picker]. */
class DatePickerIcon(private val picker: DatePickerDialog, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        IconButton(onClick = DatePickerOpen(picker, kind)) { Icon(Icons.Filled.DateRange, null) }
    }
}

/** The end date's trailing icon (kind 23): the calendar button, which opens [picker] unless the job is the current one (ActionDispatcher kind 18). */
class FormIconContent(private val kind: Int, private val viewModel: ExperienceFormViewModel, private val picker: DatePickerDialog) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        IconButton(onClick = app.coursedetail2.ActionDispatcher(18, viewModel, picker)) { Icon(Icons.Filled.DateRange, null) }
    }
}
