/*
 * Draws the enrol form's Material 3 top app bar, with the enrol-now string as its title and a back
 * arrow that pops the navigation back stack.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.coursedetail2.AddressViewModel
import com.dorreren.usermanagement.R

/** The enrol form's top bar: back arrow and the enrol-now title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnrollTopBarContent(viewModel: AddressViewModel, navController: NavController?) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.label_enroll_now)) },
        navigationIcon = {
            IconButton(onClick = { navController?.popBackStack() }) {
                // With contentDescription null, accessibility services get no label for this
                // arrow.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
