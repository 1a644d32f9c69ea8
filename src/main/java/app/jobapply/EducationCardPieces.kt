package app.jobapply

import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import app.actions.ClickAction
import app.typography.CustomTypography
import com.dorreren.usermanagement.data.model.request.EducationModel

// Names the first commit's education card (EducationCardContent.kt) calls and no file holds, written
// from those calls: the card's text styles, and its two taps, which open the education form with the
// entry (app.actions.ClickAction kind 9 does that navigation: one copy).

/** The card's level line. */
val CustomTypography.textStyleTitle: TextStyle get() = titleMedium

/** The card's school line. */
val CustomTypography.textStyleBody: TextStyle get() = textStyle

/** "Fill details" on an entry still to fill: the education form for that level. */
fun navigateToEducationDetails(navController: NavController, education: EducationModel) = ClickAction(9, navController, education).invoke()

/** The edit button of a filled entry: the education form with its values. */
fun editEducation(education: EducationModel, navController: NavController) = ClickAction(9, navController, education).invoke()
