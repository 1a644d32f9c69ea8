/*
 * Shows the education form screen: a Scaffold whose top bar holds a back button and whose body is
 * FormContent, driven by the education form's JobApplyViewModel. The route's ten values reach the
 * view model as a SetInitialInfo event when the screen enters the composition. FormContent then
 * gets that view model together with the dialog-open flag and the year list that FormScreen keeps,
 * so the form and the year picker it opens share the same state objects.
 */
@file:JvmName("AppUtilsForms")

package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.jobapply.JobApplyViewModel as FormViewModel
import app.jobapply.SetInitialInfo
import formcontent.FormContent
import forms.FormComposables
import java.util.Calendar
import screens.BackIconButton

// AppUtils' education form (NavRouteContent index 6, through CoreUtils.BirthYearPicker) and its top
// bar, moved here from AppUtilsRest.kt, every line kept: its view model is the education form's
// app.jobapply.JobApplyViewModel, loaded with the route's values through SetInitialInfo.

        @OptIn(ExperimentalComposeUiApi::class)
        @Composable
        fun AppUtils.Companion.FormScreen(
            navController: NavHostController,
            entryId: Int?,
            selectedYear: Int?,
            firstValue: String?,
            secondValue: String?,
            thirdValue: String?,
            fourthValue: String?,
            fifthValue: String?,
            sixthValue: String?,
            seventhValue: String?
        ) {
            // Obtained through Hilt from the current ViewModelStoreOwner, so with a navigation
            // entry as owner the same instance lasts through recompositions and configuration
            // changes while that entry stays on the back stack.
            val viewModel: FormViewModel = hiltViewModel()
            val focusManager = LocalFocusManager.current
            val context = LocalContext.current
            // Keyed on Unit, so the route values are sent once each time the screen enters the
            // composition; later recompositions with other arguments do not send them again.
            LaunchedEffect(Unit) {
                viewModel.onEvent(SetInitialInfo(
                    entryId, selectedYear, firstValue, secondValue, thirdValue,
                    fourthValue, fifthValue, sixthValue, seventhValue
                ))
            }
            // Whether the year picker dialog is open; it is handed to FormContent, which can read
            // and change it.
            val isDialogOpen = remember { mutableStateOf(false) }
            // Years from 1901 up to the current one
            val years = remember {
                // The list holds (current year − 1900) strings, oldest first; being remembered, it
                // is built once per composition and is not refreshed if the year changes while the
                // screen stays open.
                mutableStateOf((1901..Calendar.getInstance().get(Calendar.YEAR)).map { it.toString() })
            }
            // Lets UI automation see descendants' test tags as resource ids, without merging the
            // descendants' semantics into this node.
            val modifier = Modifier
                .background(Color.White, RectangleShape)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            Scaffold(
                modifier = modifier,
                topBar = { FormTopBar(navController) },
                content = { paddingValues ->
                    FormContent(
                        paddingValues, viewModel, selectedYear, context, focusManager,
                        isDialogOpen, navController, years
                    )
                }
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun AppUtils.Companion.FormTopBar(navController: NavHostController) {
            val modifier = Modifier.shadow(4.dp)
            // A white bar with a black back icon; the 4 dp shadow on the modifier draws the bar's
            // elevation over the white form.
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                navigationIconContentColor = Color.Black
            )
            TopAppBar(
                title = FormComposables.title,
                modifier = modifier,
                navigationIcon = { BackIconButton(navController) },
                colors = colors
            )
        }
