package app.coursedetail2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.checkbox.LabeledCheckbox
import app.counselling.ui.DialogEvent
import app.inputs.ContactTextField
import app.ui.TermsAndConditionsLabel
import app.ui2.ContactType
import app.ui2.EmailPhoneInputValue
import app.ui2.FieldValidator
import app.ui2.InputType
import com.dorreren.usermanagement.data.model.AcademicModel
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse
import kotlinx.coroutines.flow.StateFlow

// The enrol form body's (EnrollmentFormContent.kt) names joined to AddressViewModel, its events and
// the tree's form widgets.

/** The form's state is the view model's one state flow (as uiState, stateFlow). */
val AddressViewModel.state: StateFlow<EnrollNowUIState> get() = uiState

/** The programme loaded for the form (banner, start date, duration, fee rules). */
fun AddressViewModel.getStateFlow(): State<DataResponse<ProgramDetailResponse>?> = programResponseData

/** The contact fields read the verified flags and the country from the same state. */
val AddressViewModel.verificationState: StateFlow<EnrollNowUIState> get() = uiState

/** The academic-marks choices (AcademicMarksSyncAction fills them). */
val AddressViewModel.tenthOptions: State<List<AcademicModel.Item>> get() = tenthMarks
val AddressViewModel.twelfthOptions: State<List<AcademicModel.Item>> get() = twelfthMarks
val AddressViewModel.graduationOptions: State<List<AcademicModel.Item>> get() = graduationMarks

fun AddressViewModel.onEvent(event: DialogEvent) = handleAction(event)

fun EnrollNowUIState.getCourseType(): String = courseType
fun EnrollNowUIState.isPhoneVerified(): Boolean = isPhoneVerified
fun EnrollNowUIState.isEmailVerified(): Boolean = isEmailVerified

/** The form's edits, as the enrol events the view model takes. */
object AddressEvent {
    fun SetFullName(value: String): DialogEvent = FullNameChanged(value)
    fun SetPhone(value: String): DialogEvent = PhoneChanged(EmailPhoneInputValue(value, null, ContactType.PHONE))
    fun SetEmail(value: String): DialogEvent = EmailChanged(EmailPhoneInputValue(value, null, ContactType.EMAIL))
    fun SetDob(value: String): DialogEvent = DobChanged(value)
    fun SetTenth(value: String): DialogEvent = TenthPercentageChanged(value)
    fun SetTwelfth(value: String): DialogEvent = TwelfthPercentageChanged(value)
    fun SetGraduation(value: String): DialogEvent = GraduationPercentageChanged(value)
    fun SetIsChecked(value: Boolean): DialogEvent = CheckedState2(value)
    fun SetWhatsappChecked(value: Boolean): DialogEvent = WhatsAppMarketingConsent2(value)
}

/** The contact fields' kinds. */
object VerificationType {
    val Phone: InputType = ContactType.PHONE
    val Email: InputType = ContactType.EMAIL
}

/** The "1,00,000" grouping of a fee (formatting.formatNumber). */
object FormatUtils {
    fun formatNumber(value: String): String = formatting.formatNumber(value)
}

/** The consent text's size. */
fun responsiveSp(value: Int): TextUnit = value.sp

/** The enrol form's phone and email fields: ContactTextField, with the country from the form's state. */
@Composable
fun DropdownField(
    modifier: Modifier,
    label: String,
    leadingIcon: @Composable () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    verificationState: EnrollNowUIState,
    verificationType: InputType,
    onVerifyClick: () -> Unit,
    errorMessage: String?,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    validator: FieldValidator,
    isRequired: Boolean,
    testTag: String,
) = ContactTextField(
    modifier, label, leadingIcon, value, onValueChange, verificationState.countryData, verificationType,
    onVerifyClick, errorMessage, enabled, keyboardOptions, keyboardActions, validator, isRequired, testTag,
)

/** The enrol form's marks pickers: the tree's labelled pick list (app.ui2.DropdownField). */
@Composable
fun SelectionDropdown(
    modifier: Modifier,
    label: String,
    placeholder: String,
    selectedOption: String,
    options: List<Any?>,
    testTag: String,
    isRequired: Boolean,
    onOptionSelected: (String) -> Unit,
) = app.ui2.DropdownField(
    modifier = modifier, label = label, placeholder = placeholder, selectedOption = selectedOption,
    options = options, testTag = testTag, isRequired = isRequired, onOptionSelected = onOptionSelected,
)

/** The enrol form's terms and consent boxes: LabeledCheckbox. */
@Composable
fun CheckboxRow(
    tag: String,
    checked: Boolean,
    label: (@Composable () -> Unit)? = null,
    annotatedLabel: AnnotatedString? = null,
    checkedColor: Color,
    onCheckedChange: (Boolean) -> Unit,
) = LabeledCheckbox(tag, checked, label, annotatedLabel, checkedColor, onCheckedChange)

/** The terms line: the enquiry form's TermsAndConditionsLabel. */
@Composable
fun TermsAndConditionsText(navController: NavController) = TermsAndConditionsLabel(navController)

/** The date picker's (app.ui.DatePickerListener) date-of-birth event for this view model. */
typealias AddressDobChanged = DobChanged

/** The verified-return handler's (MyLearningTypeLambda) name for the programme's reply. */
val AddressViewModel.programDetails get() = programResponseData
