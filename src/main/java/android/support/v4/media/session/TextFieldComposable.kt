package android.support.v4.media.session

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.navigation.NavController
import app.events.MobileManualEmailComposable
import kotlinx.coroutines.launch

/** The app's holder (the location prompt, LocationPromptCoroutine, names it) of its outlined text field (a: label, error line under it, test tag) and a location request (l). */
object TextFieldComposable {
    /**
     * The outlined field with its label and, when isError, errorMessage under it; loading shows a
     * progress ring as the trailing icon. reserved1 and reserved2 keep the compiled signature's
     * positions and are not read. isNumberOnly takes digits only; onClick (the profile's date
     * field passes an empty one) is not read either.
     */
    @Composable
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        readOnly: Boolean = false,
        loading: Boolean = false,
        label: String = "",
        leadingIcon: (@Composable () -> Unit)? = null,
        placeholder: String? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        prefix: (@Composable () -> Unit)? = null,
        isError: Boolean = false,
        errorMessage: String = "",
        supportingText: String? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions? = null,
        singleLine: Boolean = true,
        maxLines: Int = 0,
        minLines: Int = 0,
        reserved1: Boolean = false,
        reserved2: Boolean = false,
        enabled: Boolean? = null,
        testTag: String = "",
        onClick: (() -> Unit)? = null,
        isNumberOnly: Boolean = false,
    ) {
        Column(modifier) {
            OutlinedTextField(
                value = value,
                onValueChange = { if (!isNumberOnly || it.all(Char::isDigit)) onValueChange(it) },
                modifier = Modifier.fillMaxWidth().testTag(testTag),
                enabled = enabled ?: true,
                readOnly = readOnly,
                label = { Text(label) },
                placeholder = placeholder?.let { { Text(it) } },
                leadingIcon = leadingIcon,
                trailingIcon = if (loading) ({ CircularProgressIndicator() }) else trailingIcon,
                prefix = prefix,
                isError = isError,
                supportingText = supportingText?.let { { Text(it) } },
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
            )
            if (isError && errorMessage.isNotEmpty()) Text(errorMessage)
        }
    }

    /**
     * The compiled form of [a] (composer and four masks); icons come as composable lambdas
     * ((Composer, Int) bodies).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, loading: Boolean,
        label: String, leadingIcon: Any?, placeholder: String?, trailingIcon: Any?, prefix: Any?, isError: Boolean,
        errorMessage: String, supportingText: String?, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, reserved1: Boolean, reserved2: Boolean, enabled: Boolean?, testTag: String,
        composer: androidx.compose.runtime.Composer, c1: Int, c2: Int, c3: Int, c4: Int,
    ) {
        fun slot(f: Any?): (@Composable () -> Unit)? = (f as? (androidx.compose.runtime.Composer, Int) -> Unit)?.let { body ->
            { body(androidx.compose.runtime.currentComposer, 0) }
        }
        val content: @Composable () -> Unit = {
            a(value, onValueChange as (String) -> Unit, modifier ?: Modifier, readOnly, loading, label, slot(leadingIcon),
                placeholder, slot(trailingIcon), slot(prefix), isError, errorMessage, supportingText,
                visualTransformation ?: VisualTransformation.None, keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions, singleLine, maxLines, minLines, reserved1, reserved2, enabled, testTag)
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The goal screen's body under its top bar (app.ui.OnboardingLambda kind 2): the vertical picks
     * (business_vertical_screen's MobileManualEmailComposable), scrolling under the bar. The first
     * flag (the back button's one-shot flag as last read) is not read: the picks keep their own.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun f(enabled: Boolean, scrollBehavior: TopAppBarScrollBehavior, navController: NavController, clearTempVertical: Boolean) {
        Box(Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)) {
            MobileManualEmailComposable(navController, clearTempVertical)
        }
    }

    /** The holder's location member: the device's address for [callback] (app.auth.fetchUserLocation). */
    @JvmStatic
    fun l(context: android.content.Context, requestCurrentLocation: Boolean, callback: (android.location.Address) -> Unit) =
        app.auth.fetchUserLocation(context, requestCurrentLocation, callback)

    /** The same location member under the name the address form's location prompt calls (LocationPromptCoroutine). */
    @JvmStatic
    fun prompt(context: android.content.Context, requestCurrentLocation: Boolean, callback: Function1<android.location.Address, *>) =
        l(context, requestCurrentLocation) { callback(it) }

    /** The same location member under the name the onboarding form's location collector calls (onboarding.NavigationCollector). */
    @JvmStatic
    fun runWithCallback(context: android.content.Context, requestCurrentLocation: Boolean, callback: (android.location.Address) -> Unit) =
        l(context, requestCurrentLocation, callback)

    /** The holder's geocode member: the address at a location for [callback] (R8 typed it as any one-argument function). */
    @JvmStatic
    fun A(context: android.content.Context, latitude: Double, longitude: Double, callback: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST") val onAddress = callback as (android.location.Address) -> Unit
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            app.helpers.geocodeCoroutine(android.location.Geocoder(context, java.util.Locale.getDefault()), latitude, longitude, onAddress)
        }
    }
}

/** TextFieldComposable.a under the name and parameters the webinar form's city field (CityDropdownContent) calls it by; hint is the label. */
@Composable
fun AppTextField(
    value: String, modifier: Modifier, keyboardActions: KeyboardActions, trailingIcon: (@Composable () -> Unit)?, hint: String,
    isError: Boolean, errorMessage: String, readOnly: Boolean, onValueChange: (String) -> Unit, leadingIcon: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions, singleLine: Boolean, testTag: String,
) = TextFieldComposable.a(value, onValueChange, modifier, readOnly = readOnly, label = hint, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    isError = isError, errorMessage = errorMessage, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    singleLine = singleLine, testTag = testTag)
