// Adapter for app.json.gson.ComposeHelpers: R8's outline holder; each member rebuilds the call it stands for.
@file:JvmName("ComposeHelpersKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.json.gson

object ComposeHelpers {
    /** a + b + c (a StringBuilder concatenation R8 outlined). */
    @JvmStatic
    fun concat3(a: String, b: String, c: String): String = a + b + c

    /** sb.append(value).append(suffix).toString(), as data classes' toString ends. */
    @JvmStatic
    fun appendBoolean(sb: StringBuilder, value: Boolean, suffix: String): String =
        sb.append(value).append(suffix).toString()

    /** The same outline under the name another event's toString calls. */
    @JvmStatic
    fun appendAndToString(sb: StringBuilder, value: Boolean, suffix: String): String = appendBoolean(sb, value, suffix)

    /** rememberCoroutineScope's remembering step: the scope in its canceller, stored in the slot. */
    @JvmStatic
    fun rememberScope(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): Any =
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope).also { composer.updateRememberedValue(it) }

    /** The navigate options the sign-in steps pass: the current screen comes off the back stack. */
    @JvmStatic
    fun basicScreenLambda(navigator: androidx.navigation.NavController, tag: String) = app.ui.NavigationCallback(navigator, tag)

    /** A string resource read inside its own replace group (key): startReplaceGroup, stringResource, endReplaceGroup. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun layoutTextBlock(composer: androidx.compose.runtime.Composer, key: Int, resId: Int, stringComposer: androidx.compose.runtime.Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = adapt.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringResource", resId, stringComposer, 0) as String
        composer.endReplaceGroup()
        return text
    }

    /** LocalLifecycleOwner.current.lifecycle.currentStateAsState(): the composition's lifecycle state, as it changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun collectScreenState(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<androidx.lifecycle.Lifecycle.State> {
        val owner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
        return adapt.Jvm.call("androidx.lifecycle.compose.LifecycleExtKt", "currentStateAsState", owner.lifecycle, composer, 0)
            as androidx.compose.runtime.State<androidx.lifecycle.Lifecycle.State>
    }

    /** Gson().fromJson(json, type). */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String): T = com.google.gson.Gson().fromJson(json, type)

    /** A phone number in international form split into its country's dial code, country and national number. */
    data class PhoneNumberParts(val phoneNumber: String, val countryPhoneCode: String, val countryShortCode: String)

    /**
     * Stands for the phone-number library's parse (not served): the longest dial code of the app's
     * country table that starts the number; null when none does.
     */
    @JvmStatic
    fun parsePhoneNumber(number: String): PhoneNumberParts? {
        val country = app.phone2.CountryDialCodes.countries
            .filter { number.startsWith(it.countryPhoneCode) }
            .maxByOrNull { it.countryPhoneCode.length } ?: return null
        return PhoneNumberParts(number.removePrefix(country.countryPhoneCode), country.countryPhoneCode, country.countryShortCode)
    }
}

/** Gson().fromJson(json, type) under the name the sign-in screen imports. */
fun <T> parseJson(type: Class<T>, json: String): T? = com.google.gson.Gson().fromJson(json, type)
