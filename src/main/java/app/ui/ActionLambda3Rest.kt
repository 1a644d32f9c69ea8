/*
 * Dispatches a stored pair of values on an integer id when invoked with no arguments, casting
 * first and second to whatever each case needs. Most cases forward an event to a view model; the
 * others write text, build a log message or an entry object, or release a handle and then run a
 * callback. The back-navigation cases all follow one order: read the view model's
 * uiState.isBackEnabled, call navigateUp on the NavController, then send the view model its
 * navigate-back event. Cases that produce a value return it at once; the rest fall through to
 * return Unit.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavController
import counselling.CounsellingCityChanged
import counselling.CounsellingFormViewModel
import counselling.CounsellingGenderChanged
import counselling.CounsellingNavigateBack
import counselling.CounsellingTextChanged
import counselling.CounsellingViewModel
import credentials.CredentialChain
import credentials.NamedSourceCredentials
import credentials.ProcessCredentials
import credentials.SsoLegacyCredentials
import credentials.SsoSessionCredentials
import credentials.StaticCredentials
import credentials.WebIdentityCredentials
import encoding.TextWriter
import enrollment.EnrollmentCityChanged
import enrollment.EnrollmentNavigateBack
import enrollment.EnrollmentViewModel
import entries.ModelEntry
import entries.SchemaEntry
import handle.Handle
import holders.ModelHolder
import holders.SchemaHolder
import literals.LiteralValue
import region.RegionProvider
import webinar.RegistrationTextChanged
import app.webinar.ui.RegistrationViewModel
import webinar.SearchTextChanged
import webinar.WebinarDetailNavigateBack
import app.webinar.ui.WebinarDetailViewModel
import webinar.WebinarListNavigateBack
import webinar.WebinarListViewModel
import webinar.WebinarSearchNavigateBack
import webinar.WebinarSearchViewModel
import java.util.Locale

/**
 * ActionLambda3's ids 3, 6, 7, 9 to 12, 14 to 17, 19 to 28 and the fallback, moved here from
 * ActionLambda3.kt, every line kept, until the classes they name compile (the address, counselling,
 * enrollment and webinar forms' view models and events, and R8-merged credential, region, schema
 * and text-writer code of a library with no adapter).
 */
class ActionLambda3Rest(val id: Int, val first: Any?, val second: Any?) : Function0<Any> {

    /**
     * Each case casts first and second on its own, so an id paired with values of the wrong type
     * is only caught when invoke runs and the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Declared without an initializer and assigned only in case 7, the one branch that reads
        // it; Kotlin's definite-assignment check allows this.
        val context: Context
                when (id) {
                    // When back is disabled nothing happens at all: there is no navigation and no
                    // event. Otherwise the navigation pops first and the view model is told
                    // afterwards.
                    3 -> {
                        if ((first as FormViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as FormViewModel).onEvent(NavigateBack)
                        }
                    }
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so
                    // "MALE" becomes "male" even where locale-specific case rules differ.
                    6 -> (first as AddressFormViewModel).onEvent(
                        GenderChanged(
                            (second as String).lowercase(Locale.ROOT)
                        )
                    )
                    // Resetting the city sends an empty city name, and then the pin-code choices
                    // are cleared so none stay listed for a blank city.
                    7 -> {
                        context = second as Context
                        (first as AddressFormViewModel).onEvent(
                            CityChanged(
                                context,
                                "",
                                true
                            )
                        )
                        (first as AddressFormViewModel).pinCodeOptions.value = emptyList()
                    }
                    // The text is passed on unchanged, with no trimming or case change.
                    9 -> (first as CounsellingViewModel).onEvent(
                        CounsellingTextChanged(second as String)
                    )
                    // Same guard-then-navigate order as case 3, applied to the counselling view
                    // model.
                    10 -> {
                        if ((first as CounsellingViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as CounsellingViewModel).onEvent(CounsellingNavigateBack)
                        }
                    }
                    // Lowercased with Locale.ROOT, just like case 6, so both forms send gender
                    // values in the same form.
                    11 -> (first as CounsellingFormViewModel).onEvent(
                        CounsellingGenderChanged(
                            (second as String).lowercase(Locale.ROOT)
                        )
                    )
                    // Counselling's city reset takes no flag, unlike case 7, but it also empties
                    // pinCodeOptions after sending the event.
                    12 -> {
                        val formContext = second as Context
                        val viewModel = first as CounsellingFormViewModel
                        viewModel.onEvent(CounsellingCityChanged(formContext, ""))
                        viewModel.pinCodeOptions.value = emptyList()
                    }
                    // Only the literal's value is written, not the LiteralValue object itself.
                    14 -> (first as TextWriter).write((second as LiteralValue).value)
                    15 -> (first as TextWriter).write(second as String)
                    // Builds the message by concatenation, so the provider appears through its
                    // toString; the trailing space is part of the result, for example "resolved
                    // region (eu) from <provider> ".
                    16 -> return "resolved region (" + (first as String) + ") from " + (second as RegionProvider) + " "
                    // If the exception has no message, Kotlin string concatenation inserts the
                    // text "null".
                    17 -> return "unable to load region from " + (first as RegionProvider) + ": " +
                        (second as Exception).message
                    // Pairs the holder's schema with the name passed as second.
                    19 -> return SchemaEntry((first as SchemaHolder).schema, second as String)
                    20 -> return ModelEntry((first as ModelHolder).model, second as String)
                    // Enrollment version of the city reset: an empty city is sent first, then
                    // pinCodeOptions is set to an empty list.
                    21 -> {
                        val enrollmentContext = second as Context
                        val viewModel = first as EnrollmentViewModel
                        viewModel.onEvent(EnrollmentCityChanged(enrollmentContext, ""))
                        viewModel.pinCodeOptions.value = emptyList()
                    }
                    // Guarded back navigation for enrollment, in the same order as case 3.
                    22 -> {
                        if ((first as EnrollmentViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as EnrollmentViewModel).onEvent(EnrollmentNavigateBack)
                        }
                    }
                    // The handle is released before the callback runs; the callback's result is
                    // discarded and the case returns Unit.
                    23 -> {
                        Handle.release(first as Handle)
                        (second as Function0<*>).invoke()
                    }
                    // Builds a line naming the kind of credential at the chain's leaf. For a
                    // StaticCredentials leaf the result is "Resolving credentials from static
                    // credentials".
                    24 -> {
                        val chain = second as CredentialChain
                        val builder = StringBuilder("Resolving credentials from ")
                        val leaf = chain.leaf
                        // The subject is matched by its runtime type; a leaf that fits none of the
                        // listed types throws NoWhenBranchMatchedException rather than producing a
                        // message.
                        val source = when (leaf) {
                            is NamedSourceCredentials -> "named source " + leaf.sourceName
                            is StaticCredentials -> "static credentials"
                            is WebIdentityCredentials -> "web identity token"
                            is SsoSessionCredentials -> "single sign-on (session)"
                            is SsoLegacyCredentials -> "single sign-on (legacy)"
                            is ProcessCredentials -> "process"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        return builder.append(source).toString()
                    }
                    // Guarded back navigation for the webinar list.
                    25 -> {
                        if ((first as WebinarListViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as WebinarListViewModel).onEvent(WebinarListNavigateBack)
                        }
                    }
                    // Guarded back navigation for webinar detail.
                    26 -> {
                        if ((first as WebinarDetailViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as WebinarDetailViewModel).onEvent(WebinarDetailNavigateBack)
                        }
                    }
                    // Forwards the registration text unchanged.
                    27 -> (first as RegistrationViewModel).onEvent(
                        RegistrationTextChanged(second as String)
                    )
                    // Forwards the search text unchanged as a SearchTextChanged event.
                    28 -> (first as WebinarSearchViewModel).onEvent(
                        SearchTextChanged(second as String)
                    )
                    else -> {
                        // Any id not listed above lands here and is treated as back navigation
                        // from webinar search, so an unknown id fails at the cast unless first
                        // really is a WebinarSearchViewModel.
                        if ((first as WebinarSearchViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as WebinarSearchViewModel).onEvent(WebinarSearchNavigateBack)
                        }
                    }
                }
        // Reached only by the cases that do not return on their own, so the function still yields
        // a value as Function0<Any> requires.
        return Unit
    }
}
