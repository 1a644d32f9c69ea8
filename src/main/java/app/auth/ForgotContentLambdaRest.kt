package app.auth

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.theme.ColorPalette
import app.common.DismissSheetAction
import app.components.InputHolder
import app.enrollment.DocumentPickerAction
import app.ui2.CountryData
import app.ui2.InputType
import app.input.InputValidation
import app.phone.getInternationalPhoneNumberDetails
import app.theme.AppTheme
import app.ui3.UiUtils
import app.events.AppEventsUtil
import app.R
import app.auth.AuthViewModel as LoginViewModel
import com.dorreren.usermanagement.data.model.DocumentModel
import composable.ComposableLambda

// ForgotContentLambda kind 1 (a document row), moved out of ForgotContentLambda.kt every line kept: it waits on
// app.enrollment.DocumentPickerAction (left out: its counselling modes name classes not written yet).

@Composable
internal fun ForgotContentLambda.DocumentItem() {
    // This cast only succeeds for an instance built by the kind 1 constructor.
    val model = data as DocumentModel
    Column {
        // Two equal-weight dividers each take half the row width, giving a two-colour bar.
        Row(modifier = Modifier.fillMaxWidth()) {
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorPrimary
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorAccent
            )
        }

        Row(
            modifier = Modifier.padding(AppTheme.dimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(2131231029),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.iconSize)
            )

            Spacer(modifier = Modifier.width(AppTheme.dimens.spaceSmall))

            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = buildAnnotatedString {
                        append(model.docName)
                        // Mandatory documents get an accent-coloured "*" after the name.
                        if (model.isMandatory) {
                            withStyle(SpanStyle(color = ColorPalette.colorAccent)) {
                                append("*")
                            }
                        }
                    },
                    color = ColorPalette.colorTextPrimary,
                    fontWeight = FontWeight.Light,
                    style = AppTheme.typography.body
                )

                // For kind 1 this slot holds the label passed to the constructor.
                Text(
                    text = emailOrPhone,
                    color = ColorPalette.colorTextSecondary,
                    style = AppTheme.typography.caption
                )
            }

            // The add button appears only until the document is uploaded.
            if (!model.isUploaded) {
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    onClick = DocumentPickerAction(
                        model,
                        extra as Context,
                        flag,
                        action as ActivityResultLauncher<android.content.Intent>,
                        callback as (String?) -> Unit,
                        state as ActivityResultLauncher<Array<String>>,
                        onDone as () -> Unit
                    )
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = model.docName)
                }
            }
        }
    }
}
