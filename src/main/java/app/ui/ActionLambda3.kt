package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.ProfileItem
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
import navigation.NavController
import region.RegionProvider
import screens.AppScreens
import app.navigation.screens.QueryParam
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
 * Several small callbacks in one class; [id] selects the one that runs.
 */
class ActionLambda3(
    val id: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any> {

    /**
     * Always id 8, with the webinar as first and the controller as second, matching the casts
     * branch 8 makes.
     */
    constructor(navController: NavController, webinar: ArchiveWebinarModel) : this(8, webinar, navController)

    /**
     * Each id expects a fixed pair of types in first and second, and a mismatched pair throws
     * ClassCastException. Branches 16, 17, 19, 20 and 24 return their own value, and all others
     * return Unit.
     */
    override fun invoke(): Any {
        val id = this.id
        val first = this.first
        val second = this.second

        // Id 0 navigates up only once the onboarding state has a vertical set. Otherwise the call
        // does nothing.
        if (id != 0) {
            val context: Context
            val event: ProfileItem
            // Id 1 compares the item's name with two string resources. A name that matches neither
            // does nothing.
            if (id != 1) {
                when (id) {
                    2 -> (first as Function1<ProfileItem, Unit>).invoke(second as ProfileItem)
                    3 -> {
                        // Navigation happens before the NavigateBack event is sent. When back is
                        // disabled, neither happens. Ids 10, 22, 25, 26 and the fallback branch
                        // follow the same rule.
                        if ((first as FormViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as FormViewModel).onEvent(NavigateBack)
                        }
                    }
                    4 -> {
                        val referOn = (first as ReferEarnScreenUIState).referOn
                        // A null referOn skips the callback, so the callback only ever receives a
                        // non-null string.
                        if (referOn != null) {
                            (second as Function1<String, Unit>).invoke(referOn)
                        }
                    }
                    5 -> {
                        // second serves as both the clipboard source and the Toast context. first
                        // is the text that gets copied.
                        val manager = (second as Context)
                            .getSystemService("clipboard") as ClipboardManager
                        context = second as Context
                        manager.setPrimaryClip(
                            ClipData.newPlainText("label", first as String)
                        )
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "Copied!", 0).show()
                    }
                    // Lowercasing with Locale.ROOT keeps the value independent of the device
                    // locale, so "Male" always becomes "male". Id 11 does the same.
                    6 -> (first as AddressFormViewModel).onEvent(
                        GenderChanged(
                            (second as String).lowercase(Locale.ROOT)
                        )
                    )
                    // The city is reset to an empty string first, then the pin code options are
                    // emptied so none stay from the previous city. Ids 12 and 21 follow the same
                    // order.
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
                    8 -> {
                        val screen = AppScreens.youtube
                        // A missing video or link passes null into the videoId query parameter.
                        val link = (first as ArchiveWebinarModel).video?.videoLink
                        val route = screen.route(QueryParam("videoId", link))
                        (second as NavController).navigate(route)
                    }
                    9 -> (first as CounsellingViewModel).onEvent(
                        CounsellingTextChanged(second as String)
                    )
                    10 -> {
                        if ((first as CounsellingViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as CounsellingViewModel).onEvent(CounsellingNavigateBack)
                        }
                    }
                    11 -> (first as CounsellingFormViewModel).onEvent(
                        CounsellingGenderChanged(
                            (second as String).lowercase(Locale.ROOT)
                        )
                    )
                    12 -> {
                        val formContext = second as Context
                        val viewModel = first as CounsellingFormViewModel
                        viewModel.onEvent(CounsellingCityChanged(formContext, ""))
                        viewModel.pinCodeOptions.value = emptyList()
                    }
                    13 -> (first as ConnectivityManager).unregisterNetworkCallback(
                        second as ConnectivityManager.NetworkCallback
                    )
                    14 -> (first as TextWriter).write((second as LiteralValue).value)
                    15 -> (first as TextWriter).write(second as String)
                    // The provider appears through its toString.
                    16 -> return "resolved region (" + (first as String) + ") from " + (second as RegionProvider) + " "
                    // A null exception message shows up as the text "null".
                    17 -> return "unable to load region from " + (first as RegionProvider) + ": " +
                        (second as Exception).message
                    18 -> {
                        // The flag blocks re-entry, so a call made while the action is still
                        // running sees true and does nothing.
                        val busy = second as MutableState<Boolean>
                        if (!busy.value) {
                            busy.value = true
                            (first as Function0<*>).invoke()
                            busy.value = false
                        }
                    }
                    // Pairs the holder's schema with the given name. Id 20 does the same with a
                    // model.
                    19 -> return SchemaEntry((first as SchemaHolder).schema, second as String)
                    20 -> return ModelEntry((first as ModelHolder).model, second as String)
                    21 -> {
                        val enrollmentContext = second as Context
                        val viewModel = first as EnrollmentViewModel
                        viewModel.onEvent(EnrollmentCityChanged(enrollmentContext, ""))
                        viewModel.pinCodeOptions.value = emptyList()
                    }
                    22 -> {
                        if ((first as EnrollmentViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as EnrollmentViewModel).onEvent(EnrollmentNavigateBack)
                        }
                    }
                    23 -> {
                        // The handle is released before the callback runs.
                        Handle.release(first as Handle)
                        (second as Function0<*>).invoke()
                    }
                    24 -> {
                        val chain = second as CredentialChain
                        val builder = StringBuilder("Resolving credentials from ")
                        val leaf = chain.leaf
                        // Only these six credential types are handled, and any other leaf throws.
                        // For example, a StaticCredentials leaf gives "Resolving credentials from
                        // static credentials".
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
                    25 -> {
                        if ((first as WebinarListViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as WebinarListViewModel).onEvent(WebinarListNavigateBack)
                        }
                    }
                    26 -> {
                        if ((first as WebinarDetailViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as WebinarDetailViewModel).onEvent(WebinarDetailNavigateBack)
                        }
                    }
                    27 -> (first as RegistrationViewModel).onEvent(
                        RegistrationTextChanged(second as String)
                    )
                    28 -> (first as WebinarSearchViewModel).onEvent(
                        SearchTextChanged(second as String)
                    )
                    else -> {
                        // Any id above 28, and any negative id, ends up here.
                        if ((first as WebinarSearchViewModel).uiState.value.isBackEnabled) {
                            (second as NavController).navigateUp()
                            (first as WebinarSearchViewModel).onEvent(WebinarSearchNavigateBack)
                        }
                    }
                }
            } else {
                val profileItem = first as ProfileItem

                context = second as Context
                event = profileItem
                // The resource is looked up on every call, so the comparison follows the current
                // locale's strings.
                if (event.name == context.getString(
                        2132018188
                    )
                ) {
                    // A failure to start the activity, such as having no app that handles the URI,
                    // is caught and logged. The tap then does nothing instead of crashing.
                    try {
                        val intent = Intent(
                            "android.intent.action.VIEW"
                        )
                        intent.setData(
                            Uri.parse(
                                "https://wa.me/10000000000?text=Hi"
                            )
                        )
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (event.name == context
                        .getString(2132017275)
                ) {
                    try {
                        // DIAL only opens the dialer with the number filled in and does not place
                        // the call.
                        val uri = Uri.parse("tel:\"18000000000\"")
                        context.startActivity(
                            Intent("android.intent.action.DIAL", uri)
                        )
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        } else {
            if ((first as OnboardingViewModel).uiState.value
                    .vertical != null
            ) {
                (second as NavController).navigateUp()
            }
        }
        return Unit
    }
}
