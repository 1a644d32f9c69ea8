package app.jobs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorreren.usermanagement.R

/** TextFieldDecorator's variant 0 placeholder: the functional-area sheet's search look ("Search"). */
object PrimaryPlaceholder {
    val content: @Composable () -> Unit = { Text(stringResource(R.string.search)) }
}

/** TextFieldDecorator's other variant's placeholder: no caller takes that variant and its text is found nowhere, so it shows none. */
object SecondaryPlaceholder {
    val content: (@Composable () -> Unit)? = null
}
