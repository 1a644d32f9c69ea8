/*
 * Builds a course enrollment screen inside a ConstraintLayout scope: a banner image at the top,
 * then a gradient strip with course detail rows, then a white rounded form anchored to the bottom.
 * Course details come from the first program in the view model's state flow. The course type code
 * read from viewModel.state decides which detail rows and which form fields appear. Each form
 * field reads its value and error from the collected state and reports edits back through
 * viewModel.onEvent with an AddressEvent, so the view model holds all entered data. Verify actions
 * and the terms label use the phoneFormatter NavController, and the date icon opens the supplied
 * DatePickerDialog.
 */
package app.coursedetail2

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import coil.compose.AsyncImage
import android.support.v4.media.session.a as AppTextField
import app.support.AppHelpers
import app.theme.AdaptiveLayoutSpec as Spacing
import app.theme.LocalAppTypography as AppTypography
import app.theme.AppFontFamily
import app.theme.DarkText
import app.theme.GrayText
import app.theme.PrimaryColor
import app.transformations.DateVisualTransformation
import app.ui2.FieldValidator
import com.dorreren.usermanagement.R

/**
 * Holds no state of its own, so every row and field is recomputed from viewModel on each
 * recomposition, and every side effect goes through one of the passed-in objects.
 */
@Composable
fun EnrollmentFormContent(
    refreshTrigger: MutableState<Unit>,
    scrollController: ConstraintLayoutScope,
    onNavigate: () -> Unit,
    viewModel: AddressViewModel,
    context: Context,
    dobValidator: FieldValidator,
    emailValidator: FieldValidator,
    focusManager: FocusManager,
    dateState: FocusRequester,
    phoneFormatter: NavController,
    datePickerDialog: DatePickerDialog,
) {
    // Writes Unit into refreshTrigger on every composition of this function; whether readers of
    // that state are notified depends on the equality policy the state was created with.
    refreshTrigger.value = Unit
    // Clears the scope's reference bookkeeping before createRefs runs, so the four references
    // below are rebuilt the same way on each recomposition instead of piling up.
    scrollController.reset()
    with(scrollController) {
        // The overlay and details column both hang from the form's top edge, while the banner
        // hangs from the parent top and the form from the parent bottom. The gradient and course
        // text therefore sit over whatever part of the banner lies just above the form.
        val (bannerRef, detailsRef, overlayRef, formRef) = createRefs()

        // Only the first program is used. A null at any level of the chain, or an empty programs
        // list, ends in orEmpty, so AsyncImage never receives a null model.
        val courseBannerUrl = viewModel.getStateFlow().value?.data?.items?.programs?.getOrNull(0)?.bannerURL.orEmpty()

        AsyncImage(
            model = courseBannerUrl,
            contentDescription = "enroll image",
            modifier = Modifier
                .constrainAs(bannerRef) {
                    // Only the top edge is constrained; full width plus aspectRatio(1.5f) sets the
                    // height to width divided by 1.5, so a 360dp-wide screen gives a 240dp banner.
                    top.linkTo(parent.top)
                }
                .fillMaxWidth()
                .aspectRatio(1.5f),
            placeholder = painterResource(R.drawable.placeholder_icon),
            error = painterResource(R.drawable.placeholder_icon),
            contentScale = ContentScale.Crop,
        )

        // Gradient overlay behind the course details
        Box(
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth()
                .constrainAs(overlayRef) {
                    // The fixed 250dp height and the bottom link to the form's top place the
                    // transparent-to-black gradient over the 250dp just above the form. That area
                    // is where the white detail text is drawn.
                    bottom.linkTo(formRef.top)
                }
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        ) {
        }

        // Uses the same bottom anchor as the overlay and is declared after it, so these rows paint
        // on top of the darkest part of the gradient.
        Column(
            modifier = Modifier
                .constrainAs(detailsRef) {
                    bottom.linkTo(formRef.top)
                }
                .padding(horizontal = Spacing.current.value)
        ) {
            // Start date and duration rows appear only for the "EC" and "EE" codes. The state is
            // collected again in each condition rather than held in one local.
            if (viewModel.state.collectAsState().value.getCourseType() == "EC" ||
                viewModel.state.collectAsState().value.getCourseType() == "EE"
            ) {
                // Like the banner URL, this is read from the first program of getStateFlow(), not
                // from the collected state used for the course type.
                val startDate = viewModel.getStateFlow().value?.data?.items?.programs?.getOrNull(0)?.startDate

                // A null start date and a blank or whitespace-only one both hide the whole row.
                startDate?.let { sd ->
                    if (!sd.isBlank()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The 0.4 and 0.6 weights split the row width 40:60 between label and
                            // value. The same split is used by the duration and admission fee
                            // rows, so their values line up.
                            Text(
                                text = stringResource(R.string.label_text_start_date),
                                modifier = Modifier.weight(0.4f),
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                style = AppTypography.current.body,
                            )
                            // Reparses the stored timestamp with the pattern
                            // "yyyy-MM-dd'T'HH:mm:ss'Z'" and shows it as day, short month name and
                            // year. The trailing true is passed straight to AppHelpers.
                            Text(
                                text = AppHelpers.formatTimestamp(
                                    sd, "yyyy-MM-dd'T'HH:mm:ss'Z'", "d MMM, yyyy", true
                                ),
                                modifier = Modifier.weight(0.6f),
                                color = Color.White,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.current.body,
                            )
                        }
                    }
                }

                // Duration is shown exactly as stored, with no formatting.
                val duration = viewModel.getStateFlow().value?.data?.items?.programs?.getOrNull(0)?.duration

                if (duration != null) {
                    // Same rule as the start date: null and blank both hide the row.
                    if (!duration.isBlank()) {
                        Row {
                            Text(
                                text = stringResource(R.string.label_text_course_duration),
                                modifier = Modifier.weight(0.4f),
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                style = AppTypography.current.body,
                            )
                            // One line with ellipsis keeps a long duration from pushing the
                            // details column taller over the banner.
                            Text(
                                text = duration,
                                modifier = Modifier.weight(0.6f),
                                color = Color.White,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.current.body,
                            )
                        }
                    }
                }
            }

            // The admission fee row applies only to "EE". It also needs the first program to have
            // oneTimePayment true, or withAppFee equal to the exact string "true".
            if (viewModel.state.collectAsState().value.getCourseType() == "EE") {
                val courseData = viewModel.getStateFlow().value?.data?.items?.programs?.getOrNull(0)
                if (courseData?.oneTimePayment == true ||
                    viewModel.getStateFlow().value?.data?.items?.programs?.getOrNull(0)?.withAppFee == "true"
                ) {
                    // The amount comes from the collected state, not from the program. A null or
                    // blank amount hides the row.
                    viewModel.state.collectAsState().value.amount?.let { content ->
                        if (!content.isBlank()) {
                            Row {
                                Text(
                                    text = stringResource(R.string.text_prerequisite_for_course_admission),
                                    modifier = Modifier.weight(0.4f),
                                    color = Color.White,
                                    fontWeight = FontWeight.SemiBold,
                                    style = AppTypography.current.body,
                                )
                                // Shows the rupee symbol resource, then the amount passed through
                                // FormatUtils.formatNumber, then " /-".
                                Text(
                                    text = stringResource(R.string.label_rupees_symbol) +
                                        (if (content.isNotEmpty()) FormatUtils.formatNumber(content) + " /-" else ""),
                                    modifier = Modifier.weight(0.6f),
                                    color = Color.White,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTypography.current.body,
                                )
                            }
                        }
                    }
                }
            }

            // The fee structure row applies only to the "FC" and "SPC" codes. It is skipped
            // entirely when no first program exists.
            if (viewModel.state.collectAsState().value.getCourseType() == "FC" ||
                viewModel.state.collectAsState().value.getCourseType() == "SPC"
            ) {
                val programData = viewModel.getStateFlow().value?.data?.items?.programs?.getOrNull(0)
                if (programData != null) {
                    // Picks the fee text in order. If oneTimePayment is exactly false, or the
                    // amount is an empty string, the generic courses-fee string is used. Otherwise
                    // a non-empty amount becomes symbol, formatted amount and " /-". Otherwise the
                    // result is null. For example, oneTimePayment null with amount "1500" takes
                    // the second branch. oneTimePayment true with a null amount gives null and
                    // hides the row.
                    val feeStructureContent =
                        if (viewModel.getStateFlow().value?.data?.items?.programs?.getOrNull(0)?.oneTimePayment == false ||
                            viewModel.state.collectAsState().value.amount?.isEmpty() == true
                        ) {
                            stringResource(R.string.text_courses_fee)
                        } else if (!viewModel.state.collectAsState().value.amount.isNullOrEmpty()) {
                            stringResource(R.string.label_rupees_symbol) +
                                viewModel.state.collectAsState().value.amount?.let { FormatUtils.formatNumber(it) } +
                                " /-"
                        } else {
                            null
                        }

                    // Together with the blank check below, a null or blank fee text leaves no row
                    // at all.
                    if (feeStructureContent != null) {
                        if (!feeStructureContent.isBlank()) {
                            // Unlike the other detail rows this one has no weights. The label
                            // takes its natural width and the value follows after an itemSpacing
                            // gap.
                            Row {
                                Text(
                                    text = stringResource(R.string.label_text_fee_structure),
                                    color = Color.White,
                                    fontWeight = FontWeight.SemiBold,
                                    style = AppTypography.current.body,
                                )
                                Spacer(modifier = Modifier.width(Spacing.current.itemSpacing))
                                Text(
                                    text = feeStructureContent,
                                    color = Color.White,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTypography.current.body,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Anchored only to the parent bottom, so the form's height comes from its content. The top
        // of the overlay and details depends on this height. Clipping before the background gives
        // the white fill its 30dp rounded top corners. Padding after the background puts the space
        // inside the white card.
        Column(
            modifier = Modifier
                .constrainAs(formRef) {
                    bottom.linkTo(parent.bottom)
                }
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(Color.White)
                .padding(Spacing.current.contentPadding)
        ) {
            // A non-null fullNameError both flags the field as in error and supplies the message;
            // a null error clears both. Next moves focus to the field below.
            AppTextField(
                value = viewModel.state.collectAsState().value.fullName,
                onValueChange = { viewModel.onEvent(AddressEvent.SetFullName(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.label_yourName),
                placeholder = { Text(text = stringResource(R.string.label_yourName)) },
                isError = viewModel.state.collectAsState().value.fullNameError != null,
                errorMessage = viewModel.state.collectAsState().value.fullNameError ?: "",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                isRequired = true,
                testTag = "txtFullName",
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Editable only while the phone is not verified, so a verified number cannot be
            // changed. The verify action navigates to the "verify_phone" route. The phone and
            // email fields both receive the same viewModel.verificationState value and tell it
            // apart with verificationType.
            DropdownField(
                modifier = Modifier.fillMaxWidth(),
                label = context.getString(R.string.label_mobile_number),
                leadingIcon = { Icon(imageVector = Icons.Outlined.Phone, contentDescription = null) },
                value = viewModel.state.collectAsState().value.phone,
                onValueChange = { viewModel.onEvent(AddressEvent.SetPhone(it)) },
                verificationState = viewModel.verificationState.value,
                verificationType = VerificationType.Phone,
                onVerifyClick = { phoneFormatter.navigate("verify_phone") },
                errorMessage = viewModel.state.collectAsState().value.phoneError,
                enabled = !viewModel.state.collectAsState().value.isPhoneVerified(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                validator = dobValidator,
                isRequired = true,
                testTag = "txtPhone",
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Mirrors the phone field. It is editable until the email is verified, its verify
            // action navigates to "verify_email", and the keyboard type is Email.
            DropdownField(
                modifier = Modifier.fillMaxWidth(),
                label = context.getString(R.string.text_email_address),
                leadingIcon = { Icon(imageVector = Icons.Outlined.Email, contentDescription = null) },
                value = viewModel.state.collectAsState().value.email,
                onValueChange = { viewModel.onEvent(AddressEvent.SetEmail(it)) },
                verificationState = viewModel.verificationState.value,
                verificationType = VerificationType.Email,
                onVerifyClick = { phoneFormatter.navigate("verify_email") },
                errorMessage = viewModel.state.collectAsState().value.emailError,
                enabled = !viewModel.state.collectAsState().value.isEmailVerified(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                validator = emailValidator,
                isRequired = true,
                testTag = "txtEmail",
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Date of birth and education details are asked only for this course type
            if (viewModel.state.collectAsState().value.getCourseType() == "EC") {
                // The date can be typed on the number keyboard or picked through the icon, which
                // only calls show() on the dialog passed in. DateVisualTransformation changes how
                // the digits look, not the dob value sent through SetDob. Next requests focus on
                // dateState instead of moving down.
                AppTextField(
                    value = viewModel.state.collectAsState().value.dob,
                    onValueChange = { viewModel.onEvent(AddressEvent.SetDob(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.label_date_of_birth),
                    placeholder = { Text(text = context.getString(R.string.label_date_of_birth)) },
                    trailingIcon = {
                        IconButton(onClick = { datePickerDialog.show() }) {
                            Icon(imageVector = Icons.Outlined.DateRange, contentDescription = null)
                        }
                    },
                    isError = viewModel.state.collectAsState().value.dobError != null,
                    errorMessage = viewModel.state.collectAsState().value.dobError ?: "",
                    visualTransformation = DateVisualTransformation(2),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { dateState.requestFocus() }
                    ),
                    testTag = "txtDob",
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Options come from view model holders, and each pick is sent back as an
                // AddressEvent. Tenth and twelfth marks are required. The graduation dropdown
                // below is marked not required.
                SelectionDropdown(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.label_tenth_marks),
                    placeholder = context.getString(R.string.label_select),
                    selectedOption = viewModel.state.collectAsState().value.tenth,
                    options = viewModel.tenthOptions.value,
                    testTag = "drpTenth",
                    isRequired = true,
                    onOptionSelected = { viewModel.onEvent(AddressEvent.SetTenth(it)) },
                )

                Spacer(modifier = Modifier.height(16.dp))

                SelectionDropdown(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.label_twelfth_marks),
                    placeholder = context.getString(R.string.label_select),
                    selectedOption = viewModel.state.collectAsState().value.twelfth,
                    options = viewModel.twelfthOptions.value,
                    testTag = "drpTwelfth",
                    isRequired = true,
                    onOptionSelected = { viewModel.onEvent(AddressEvent.SetTwelfth(it)) },
                )

                Spacer(modifier = Modifier.height(16.dp))

                SelectionDropdown(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.label_graduation_marks),
                    placeholder = context.getString(R.string.label_select),
                    selectedOption = viewModel.state.collectAsState().value.graduation,
                    options = viewModel.graduationOptions.value,
                    testTag = "drpGraduation",
                    isRequired = false,
                    onOptionSelected = { viewModel.onEvent(AddressEvent.SetGraduation(it)) },
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            // Shown for every course type. It receives the same dateState requester that the
            // date-of-birth field's Next action focuses.
            ConnectionSection(
                focusManager = focusManager,
                dateState = dateState
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The label is a composable that gets the NavController, so the terms text can
            // navigate. Ticking or unticking sends SetIsChecked.
            CheckboxRow(
                tag = "chkTnC",
                checked = viewModel.state.collectAsState().value.isChecked,
                label = { TermsAndConditionsText(navController = phoneFormatter) },
                checkedColor = PrimaryColor,
                onCheckedChange = { viewModel.onEvent(AddressEvent.SetIsChecked(it)) }
            )

            Spacer(modifier = Modifier.height(Spacing.current.sectionSpacing))

            // Two styled spans joined by a space: the share-details text in GrayText, then the
            // consent note in DarkText. Both use AppFontFamily and responsiveSp(10), since
            // 10.sp.value.toInt() is simply 10.
            val consentText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = GrayText,
                        fontSize = responsiveSp(10.sp.value.toInt()),
                        fontFamily = AppFontFamily
                    )
                ) {
                    append(stringResource(R.string.text_share_details))
                }
                append(" ")
                withStyle(
                    SpanStyle(
                        color = DarkText,
                        fontSize = responsiveSp(10.sp.value.toInt()),
                        fontFamily = AppFontFamily
                    )
                ) {
                    append(stringResource(R.string.text_consent_note))
                }
            }

            // Uses annotatedLabel instead of a label composable. Its checked state comes from
            // whatsAppMarketingConsent, kept separate from the terms flag isChecked.
            CheckboxRow(
                tag = "chkWhatsapp",
                checked = viewModel.state.collectAsState().value.whatsAppMarketingConsent,
                annotatedLabel = consentText,
                checkedColor = PrimaryColor,
                onCheckedChange = { viewModel.onEvent(AddressEvent.SetWhatsappChecked(it)) }
            )
        }
    }
}
