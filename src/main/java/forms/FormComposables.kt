package forms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorreren.usermanagement.R

/** The education form's pieces its top bar (AppUtils.FormTopBar) takes. */
object FormComposables {
    /** The top bar's title. */
    val title: @Composable () -> Unit = { Text(stringResource(R.string.education_form_title)) }
}
