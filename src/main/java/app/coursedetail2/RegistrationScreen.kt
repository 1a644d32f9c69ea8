/*
 * Builds a Compose registration form whose state lives in a CheckoutViewModel that each composable
 * here gets from Koin. showFormScreen is the entry point: it starts the view model once with the
 * context and route strings, starts its navigation observer, and lays out a Scaffold with
 * showTopBar on top, showSubmitButton at the bottom and a scrolling showProfileFields in between.
 * Field values, errors, verification flags and the loading flag are read from viewModel.uiState,
 * and every edit goes back through a view model handler. A detailText of "EE" selects
 * work-experience and designation fields; any other value selects date of birth plus three marks
 * dropdowns. The submit button passes the route strings unchanged to viewModel.submit.
 */
package app.coursedetail2

import android.app.DatePickerDialog
import android.support.v4.media.session.a
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.components.PrimaryButton as AppButton
import app.checkbox.LabeledCheckbox
import app.inputs.ContactTextField
import app.theme.AppTheme
import app.transformations.DateVisualTransformation
import app.theme.ColorPalette
import app.ui.DispatchLambda
import app.ui.SuggestionMenu
import app.ui.TermsAndConditionsLabel
import app.ui.TopBarContent
import app.ui.navigateToEmailVerification
import app.ui.navigateToPhoneVerification
import app.ui2.DropdownField
import app.ui2.EmailFieldType
import app.ui2.InputFieldState
import app.ui2.PhoneFieldType
import org.koin.androidx.compose.koinViewModel
import java.util.Calendar
import java.util.Date
import com.dorreren.usermanagement.R

object RegistrationScreen {

    /**
     * Wraps SuggestionMenu in an ExposedDropdownMenuBox whose open state combines a local toggle
     * with whether the view model has any suggestions.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun showSuggestionDropdown(focusManager: FocusManager, focusRequester: FocusRequester) {
        val viewModel = koinViewModel<CheckoutViewModel>()
        // Destructures the remembered MutableState into its current value and its setter, so the
        // setter can be passed straight through as the expand-change callback. The toggle starts
        // closed.
        val (expanded, onExpandedChange) = remember { mutableStateOf(false) }
        // The menu shows only while the toggle is on and the list is non-empty. For example,
        // expanded = true with zero suggestions keeps it hidden, but expanded stays true, so the
        // menu appears as soon as suggestions arrive, with no extra tap.
        val showMenu = expanded && viewModel.suggestions.value.isNotEmpty()
        val context = LocalContext.current
        ExposedDropdownMenuBox(
            expanded = showMenu,
            onExpandedChange = onExpandedChange,
        ) {
            // The focusRequester passed here is the one created in showProfileFields. The
            // date-of-birth field's Next action requests it, so keyboard focus jumps into this
            // menu.
            SuggestionMenu(onExpandedChange, focusRequester, showMenu, viewModel, focusManager, context)
        }
    }

    /**
     * Entry composable for the whole form. The string parameters are not shown on screen; most are
     * only forwarded to the submit button, and displayIcon and depositedText go to
     * viewModel.initialize.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    @JvmStatic
    fun showFormScreen(
        navController: NavController,
        displayIcon: String,
        detailText: String,
        firstText: String,
        lastText: String,
        questionText: String,
        index: String,
        model: String,
        item2: String,
        value: String,
        depositedText: String,
        onItemSelect: DispatchLambda,
    ) {
        // koinViewModel resolves the view model for the current ViewModelStoreOwner. The other
        // composables here make the same call, so under one owner they all read and write one
        // shared uiState.
        val viewModel = koinViewModel<CheckoutViewModel>()
        val curResp2 = LocalContext.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // When the screen leaves composition, the soft keyboard is hidden. The controller can be
        // null, hence the safe call.
        DisposableEffect(Unit) {
            onDispose { keyboardController?.hide() }
        }
        // Plain case-sensitive equality, so "ee" or "EE " yields false and the student fields are
        // shown. The result is passed down to showProfileFields and to initialize.
        val isWorkingProfessional = detailText.equals("EE")
        // Keyed on Unit, so initialize runs once when the screen enters composition. It is not run
        // again if later recompositions bring a different depositedText or displayIcon.
        LaunchedEffect(Unit) {
            viewModel.initialize(curResp2, depositedText, displayIcon, isWorkingProfessional)
        }
        // A separate effect with its own coroutine, so a long-running observeNavigation does not
        // hold up initialize.
        LaunchedEffect(Unit) {
            viewModel.observeNavigation(navController)
        }
        // testTagsAsResourceId on the root exposes the testTag strings below, such as "btnSubmit"
        // and "txtFullName", as resource IDs to UI tests running outside the app.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .semantics { testTagsAsResourceId = true }
        ) {
            // The Scaffold's paddingValues are applied to the content box so the fields are not
            // drawn under the top bar or submit bar. verticalScroll lets the long form scroll
            // between them.
            Scaffold(
                modifier = Modifier.background(Color.White),
                topBar = { showTopBar(navController) },
                bottomBar = {
                    showSubmitButton(
                        navController,
                        firstText,
                        lastText,
                        questionText,
                        index,
                        model,
                        item2,
                        value,
                        onItemSelect,
                    )
                },
                content = { paddingValues ->
                    Box(
                        modifier = Modifier
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState())
                    ) {
                        showProfileFields(navController, isWorkingProfessional)
                    }
                },
            )
            // Placed after the Scaffold inside the same Box, so it is drawn on top. It exists only
            // while uiState.isLoading is true.
            if (viewModel.uiState.collectAsState().value.isLoading) {
                // Swallows touches so the form can't be used while a request is running
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {},
                        )
                )
            }
        }
    }

    /**
     * Bottom bar holding the submit button. It only forwards the route strings and the callbacks;
     * no field checks happen in this composable.
     */
    @Composable
    @JvmStatic
    fun showSubmitButton(
        controller: NavController,
        firstText: String,
        lastText: String,
        questionText: String,
        index: String,
        model: String,
        item2: String,
        value: String,
        onItemSelect: DispatchLambda,
    ) {
        val context = LocalContext.current
        val viewModel = koinViewModel<CheckoutViewModel>()
        val focusManager = LocalFocusManager.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .shadow(2.dp)
                .padding(AppTheme.dimens.buttonPadding)
        ) {
            // The label is loaded through the Context here, while other labels use stringResource.
            // Both read the same string resources.
            val text = context.getString(R.string.label_form_submit)
            val uiState = viewModel.uiState
            // isLoading drives the button's loading state, and isSubmitEnabled from the same
            // uiState decides whether it can be pressed. Both update whenever the view model emits
            // a new state.
            val isLoading = uiState.collectAsState().value.isLoading
            // On click, all route strings plus the focus manager, context, onItemSelect and the
            // NavController go to viewModel.submit. What happens after a press, including any
            // navigation, is decided there.
            AppButton(
                text = text,
                testTag = "btnSubmit",
                fillMaxWidth = true,
                enabled = uiState.collectAsState().value.isSubmitEnabled,
                isLoading = isLoading,
                onClick = {
                    viewModel.submit(
                        focusManager,
                        context,
                        firstText,
                        lastText,
                        questionText,
                        index,
                        model,
                        item2,
                        value,
                        onItemSelect,
                        controller,
                    )
                },
            )
        }
    }

    /**
     * Lays out the form fields. Every value, error and selection is read from the shared uiState,
     * and every change goes to the matching view model handler.
     */
    @Composable
    @JvmStatic
    fun showProfileFields(controller: NavController, isWorkingProfessional: Boolean) {
        val viewModel = koinViewModel<CheckoutViewModel>()
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current

        // Date of birth picker; dates after today can't be chosen
        val dialogViewModel = koinViewModel<CheckoutViewModel>()
        val dialogContext = LocalContext.current
        // Year, month and day are read as the calendar's current values. The month is zero-based
        // in java.util.Calendar, which matches what DatePickerDialog expects; likewise the
        // callback receives March as selectedMonth = 2, and that is what onDateOfBirthSelected
        // gets.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = Date()
        val dialog = DatePickerDialog(
            dialogContext,
            { _, selectedYear, selectedMonth, selectedDay ->
                dialogViewModel.onDateOfBirthSelected(selectedYear, selectedMonth, selectedDay)
            },
            year,
            month,
            day,
        )
        // maxDate is in epoch milliseconds, so setting it to the current time stops the picker at
        // today.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        // remember keeps the dialog built in the first composition. The trailing icon always shows
        // that instance, with its initial date and today's limit from that moment.
        val datePickerDialog = remember { dialog }

        // Each contact field gets its own remembered InputFieldState, so the phone and email
        // fields keep separate state across recompositions.
        val phoneFieldState = remember { InputFieldState() }
        val emailFieldState = remember { InputFieldState() }
        // Shared between the date-of-birth Next action and showSuggestionDropdown. It links those
        // two fields explicitly instead of using moveFocus(Down).
        val focusRequester = remember { FocusRequester() }

        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(R.string.label_enquiry_heading),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = ColorPalette.headingColor,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline,
            )
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(AppTheme.dimens.screenPadding)
            ) {
                val uiState = viewModel.uiState
                // The error flag is true whenever fullNameError is non-null; the message falls
                // back to an empty string when there is none. Next moves focus down to the phone
                // field.
                a(
                    value = uiState.collectAsState().value.fullName,
                    onValueChange = viewModel::onFullNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.label_full_name),
                    leadingIcon = { Icon(imageVector = Icons.Outlined.Person, contentDescription = null) },
                    isError = uiState.collectAsState().value.fullNameError != null,
                    errorMessage = uiState.collectAsState().value.fullNameError ?: "",
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    singleLine = true,
                    testTag = "txtFullName",
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The phone field is disabled once uiState.isPhoneVerified is true, so a verified
                // number can't be edited. The verify action navigates to phone verification with
                // this screen's NavController. The country comes from viewModel.selectedCountry.
                ContactTextField(
                    modifier = Modifier.fillMaxWidth(),
                    label = context.getString(R.string.label_enquiry_mobile),
                    leadingIcon = { Icon(imageVector = Icons.Outlined.Phone, contentDescription = null) },
                    value = uiState.collectAsState().value.phone,
                    onValueChange = viewModel::onPhoneChange,
                    country = viewModel.selectedCountry.value,
                    fieldType = PhoneFieldType,
                    onVerifyClick = { navigateToPhoneVerification(controller) },
                    errorMessage = uiState.collectAsState().value.phoneError,
                    enabled = !uiState.collectAsState().value.isPhoneVerified,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    fieldState = phoneFieldState,
                    isRequired = true,
                    testTag = "txtPhone",
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Same pattern as the phone field, but with the email keyboard, emailError, the
                // isEmailVerified lock and navigation to email verification.
                ContactTextField(
                    modifier = Modifier.fillMaxWidth(),
                    label = context.getString(R.string.label_enquiry_email),
                    leadingIcon = { Icon(imageVector = Icons.Outlined.Email, contentDescription = null) },
                    value = uiState.collectAsState().value.email,
                    onValueChange = viewModel::onEmailChange,
                    country = viewModel.selectedCountry.value,
                    fieldType = EmailFieldType,
                    onVerifyClick = { navigateToEmailVerification(controller) },
                    errorMessage = uiState.collectAsState().value.emailError,
                    enabled = !uiState.collectAsState().value.isEmailVerified,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                    fieldState = emailFieldState,
                    isRequired = true,
                    testTag = "txtEmail",
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Branch for non-"EE" users: date of birth and three marks dropdowns. It ends with
                // its own spacer before the suggestion dropdown.
                if (!isWorkingProfessional) {
                    // Digits typed on the number keyboard are stored through onDateOfBirthChange,
                    // and DateVisualTransformation(false) formats them only for display. The icon
                    // button instead sets the date through the picker callback. Next requests the
                    // suggestion dropdown's focus.
                    a(
                        value = uiState.collectAsState().value.dateOfBirth,
                        onValueChange = viewModel::onDateOfBirthChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.label_date_of_birth),
                        leadingIcon = { Icon(imageVector = Icons.Outlined.DateRange, contentDescription = null) },
                        trailingIcon = {
                            IconButton(onClick = { datePickerDialog.show() }) {
                                Icon(imageVector = Icons.Outlined.DateRange, contentDescription = null)
                            }
                        },
                        isError = uiState.collectAsState().value.dateOfBirthError != null,
                        errorMessage = uiState.collectAsState().value.dateOfBirthError ?: "",
                        visualTransformation = DateVisualTransformation(false),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                        testTag = "txtDob",
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Options and selection both come from view model state. isError is hard-coded
                    // to false, so these dropdowns never show an error state here.
                    DropdownField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.label_tenth_marks),
                        placeholder = context.getString(R.string.label_select),
                        selectedOption = uiState.collectAsState().value.tenthSelection,
                        options = viewModel.tenthOptions.value,
                        testTag = "drpTenth",
                        isError = false,
                        onOptionSelected = viewModel::onTenthSelected,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    DropdownField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.label_twelfth_marks),
                        placeholder = context.getString(R.string.label_select),
                        selectedOption = uiState.collectAsState().value.twelfthSelection,
                        options = viewModel.twelfthOptions.value,
                        testTag = "drpTwelfth",
                        isError = false,
                        onOptionSelected = viewModel::onTwelfthSelected,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    DropdownField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.label_graduation_marks),
                        placeholder = context.getString(R.string.label_select),
                        selectedOption = uiState.collectAsState().value.graduationSelection,
                        options = viewModel.graduationOptions.value,
                        testTag = "drpGraduation",
                        isError = false,
                        onOptionSelected = viewModel::onGraduationSelected,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Called between the two branches, so the suggestion dropdown appears in both
                // layouts: after the graduation dropdown for students, and before work experience
                // for "EE".
                showSuggestionDropdown(focusManager, focusRequester)
                // The leading spacer is needed because this branch follows the dropdown directly;
                // the student branch's trailing spacer is not emitted in this case.
                if (isWorkingProfessional) {
                    Spacer(modifier = Modifier.height(16.dp))
                    DropdownField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.label_work_experience),
                        placeholder = context.getString(R.string.label_select),
                        selectedOption = uiState.collectAsState().value.workExperience,
                        options = viewModel.workExperienceOptions.value,
                        testTag = "drpWorkExp",
                        isError = false,
                        onOptionSelected = viewModel::onWorkExperienceSelected,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    val designationLabel = stringResource(R.string.label_designation)
                    // Multi-line, unlike the full-name field, yet Next still moves focus down. No
                    // error arguments are passed, so designation never shows an error.
                    a(
                        value = uiState.collectAsState().value.designation,
                        onValueChange = viewModel::onDesignationChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = designationLabel,
                        leadingIcon = { Icon(imageVector = Icons.Outlined.AccountBox, contentDescription = null) },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                        singleLine = false,
                        testTag = "txtDesignation",
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The label is a composable given the NavController, while the WhatsApp checkbox
                // below takes plain annotated text. The checked state comes from
                // uiState.isTermsAccepted.
                LabeledCheckbox(
                    testTag = "chkTnC",
                    checked = uiState.collectAsState().value.isTermsAccepted,
                    label = { TermsAndConditionsLabel(controller) },
                    checkedColor = ColorPalette.checkboxColor,
                    onCheckedChange = viewModel::onTermsCheckedChange,
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.smallSpacing))
                // The lead text is drawn in the body colour, then a single space, then the
                // WhatsApp label in the primary colour, so only that word stands out.
                val whatsappText = buildAnnotatedString {
                    withStyle(SpanStyle(color = ColorPalette.bodyText)) {
                        append(stringResource(R.string.label_whatsapp_lead))
                    }
                    append(" ")
                    withStyle(SpanStyle(color = ColorPalette.primary)) {
                        append(stringResource(R.string.label_whatsapp))
                    }
                }
                // The checked state comes from uiState.isWhatsappOptIn, and toggles go to
                // onWhatsappCheckedChange.
                LabeledCheckbox(
                    testTag = "chkWhatsapp",
                    checked = uiState.collectAsState().value.isWhatsappOptIn,
                    text = whatsappText,
                    checkedColor = ColorPalette.checkboxColor,
                    onCheckedChange = viewModel::onWhatsappCheckedChange,
                )
            }
        }
    }

    /**
     * A white surface with 8dp shadow elevation that sits above the scrolling content.
     */
    @Composable
    @JvmStatic
    fun showTopBar(controller3: NavController) {
        val context = LocalContext.current
        Surface(
            color = Color.White,
            shadowElevation = 8.dp,
        ) {
            // The bar's content comes from TopBarContent, which gets the current context and this
            // screen's NavController.
            TopBarContent(context, controller3)
        }
    }
}
