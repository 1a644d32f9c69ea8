/*
 * Renders one of two Compose UIs, chosen by kind: a business vertical screen with two selection
 * cards, or a city text field with its dropdown inside an exposed dropdown menu box. The
 * constructor dependencies and invoke's argument are untyped, and each branch casts them to the
 * types it needs, so callers must pass values that match the kind. The first branch hands the same
 * dependencies to a VerticalSelectAction for each card. The second reads the details view model's
 * uiState for the field text, error, loading flag and trailing icon, and uses enabled as the
 * menu's expanded flag.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import app.actions.FocusManagerAction
import app.designsystem.SelectionCard
import app.designsystem.appDimensions
import app.designsystem.appTypography
import app.forms.TextChangeHandler
import app.onboarding.OnBoardingDetailsComposables
import app.onboarding.OnBoardingDetailsViewModel
import app.theme.AppColors
import app.widgets.CityTrailingIcon
import com.dorreren.usermanagement.R

/**
 * Instances are called as composable lambdas; a constructor argument of the wrong type for the
 * chosen kind fails with ClassCastException only when invoke runs.
 */
class FormContent(
    private val kind: Int,
    private val firstDependency: Any,
    private val enabled: Boolean,
    private val secondDependency: Any,
    private val context: Any,
    private val callback: Any,
) {

    // kind 0: business vertical screen body, otherwise: city field inside the dropdown box
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(o: Any?) {
        // kind 0 expects o to be PaddingValues; any other kind expects an
        // ExposedDropdownMenuBoxScope.
        when (kind) {
            0 -> {
                val values = o as PaddingValues
                Box(modifier = Modifier.fillMaxSize().background(Color.White, RectangleShape)) {
                    // Only the top value of the supplied padding is applied, and
                    // rememberScrollState keeps the scroll offset across recompositions so
                    // overflowing content can scroll.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = values.calculateTopPadding())
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(appDimensions().spacingTop))
                        Text(
                            text = stringResource(2132017304),
                            modifier = Modifier.padding(
                                horizontal = appDimensions().paddingHorizontal,
                                vertical = appDimensions().paddingVertical,
                            ),
                            color = AppColors.headingText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography().heading,
                        )
                        Spacer(modifier = Modifier.height(appDimensions().spacingSection))
                        // In this branch firstDependency must be a MutableState, secondDependency
                        // an OnboardingViewModel, context an Android Context and callback a
                        // v3.r_2; the same objects go to both cards.
                        val f2 = firstDependency as MutableState<*>
                        val g2 = secondDependency as OnboardingViewModel
                        val h = context as Context
                        val e2 = enabled
                        val i4 = callback as v3.r_2
                        SelectionCard(
                            2131231097,
                            stringResource(2132017289),
                            "Business Vertical EC",
                            VerticalSelectAction(f2, g2, h, e2, i4, 0),
                        )
                        Spacer(modifier = Modifier.height(appDimensions().spacingItem))
                        // This card differs from the first only in its resources, its label and
                        // the final VerticalSelectAction argument, 1 instead of 0.
                        SelectionCard(
                            2131231098,
                            stringResource(2132018159),
                            "Business Vertical EE",
                            VerticalSelectAction(f2, g2, h, e2, i4, 1),
                        )
                    }
                }
            }

            else -> {
                val o0 = o as ExposedDropdownMenuBoxScope
                with(o0) {
                    // Here firstDependency must be a one-argument callback, context an
                    // OnBoardingDetailsViewModel, callback a FocusManager and secondDependency a
                    // FocusRequester.
                    val f1 = firstDependency as Function1<Any?, Unit>
                    // remember keyed on f1 keeps the same handler instance across recompositions
                    // and builds a new one only when a different callback is passed.
                    val focusChangeHandler = remember(f1) { FocusChangeHandler(11, f1) }
                    val h = context as OnBoardingDetailsViewModel
                    val i2 = callback as FocusManager
                    Column(
                        modifier = Modifier
                            .onFocusChanged(focusChangeHandler)
                            .focusRequester(secondDependency as FocusRequester),
                    ) {
                        // The field shows pinCodeFromSF from the latest collected state.
                        val p = h.uiState.collectAsState().value.pinCodeFromSF
                        // menuAnchor with PrimaryEditable registers this editable field as the
                        // anchor of the enclosing dropdown box.
                        val modifier2 = Modifier.menuAnchor(MenuAnchorType.PrimaryEditable).fillMaxWidth()
                        val f0 = KeyboardOptions(imeAction = ImeAction.Done)
                        val e0 = KeyboardActions(onDone = FocusManagerAction(i2, 16))
                        val t = h.uiState
                        // The trailing icon slot is filled only when pinCodeFromSF has
                        // non-whitespace content: for "" or "  " the slot is null, and for "12345"
                        // it renders CityTrailingIcon.
                        val trailingIcon: (@Composable () -> Unit)? =
                            if (!t.collectAsState().value.pinCodeFromSF.isBlank()) {
                                { CityTrailingIcon(h, 5)() }
                            } else {
                                null
                            }
                        val s = stringResource(R.string.label_city)
                        // isError follows whether cityError is non-null, and a null error becomes
                        // an empty message, so errorMessage always receives a String.
                        val z = t.collectAsState().value.cityError != null
                        val q = t.collectAsState().value.cityError
                        val s1 = q ?: ""
                        val u = t.collectAsState().value.isLoading
                        android.support.v4.media.session.TextFieldComposable.a(
                            value = p,
                            onValueChange = TextChangeHandler(8, h, f1),
                            modifier = modifier2,
                            loading = u,
                            label = s,
                            leadingIcon = OnBoardingDetailsComposables.cityIcon,
                            trailingIcon = trailingIcon,
                            isError = z,
                            errorMessage = s1,
                            keyboardOptions = f0,
                            keyboardActions = e0,
                            singleLine = true,
                            testTag = "txtCity",
                        )
                    }
                    // The dismiss handler is remembered the same way, keyed on f1, and is passed
                    // to the menu as onDismissRequest.
                    val dismissHandler = remember(f1) { DismissHandler(6, f1) }
                    // Menu visibility comes straight from enabled; exposedDropdownSize(true) makes
                    // the menu as wide as the anchor field.
                    ExposedDropdownMenu(
                        expanded = enabled,
                        onDismissRequest = dismissHandler,
                        modifier = Modifier.exposedDropdownSize(true).background(Color.White, RectangleShape),
                    ) {
                        // Menu entries come from CityMenuItems, invoked with the menu's own
                        // content scope as its argument.
                        CityMenuItems(h, i2, f1, 14)(this)
                    }
                }
            }
        }
    }
}
