/*
 * Builds an enrolment request from onboarding form state and session values, sends it through the
 * user data store, and logs each emitted state. The stored deep link path is read first; referring
 * params are fetched only when it is missing, and they can supply both a path and a campaign name.
 * Career-audience links with either activation campaign are saved on the IO dispatcher before the
 * request is built. The enrolment flow is launched in GlobalScope, so invoke returns without
 * waiting for it.
 */
package onboarding

import android.content.Context
import android.net.Uri
import app.content.remote.WishlistAuthRepository
import com.dorreren.usermanagement.data.model.CreateEnrolment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import user.session.SessionKeys
import Vb.f_2

class DeepLinkEnrolment(
    private val context: Context,
    private val owner: AddressViewModel,
    private val input: OnBoardingDetailsUiState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val sessionStore = SessionKeys.sessionCodec
        val storedPath: String? = sessionStore.readString(
            SessionKeys.deeplinkKey,
            context,
            null
        )

        // The referring params are only consulted when no deep link was stored
        val params = if (storedPath == null) f_2.f(context).h() else null

        // A path from params wins over the stored one. Since params exist only when nothing was
        // stored, in practice each source is used alone.
        val deepLinkPath: String? = if (params != null && params.has("\$android_deeplink_path")) {
            params.getString("\$android_deeplink_path")
        } else {
            storedPath
        }

        val campaignName: String? = if (params != null && params.has("~campaign")) {
            params.getString("~campaign")
        } else {
            null
        }

        // Query parameters become a map, e.g. "x?a=1&b=2" gives {a=1, b=2}. The map is passed on
        // in its toString form, or as null when there is no path.
        val parsedData: Map<String, String?>? = deepLinkPath?.let {
            Uri.parse(it).let { uri ->
                uri.queryParameterNames?.associateWith { uri.getQueryParameter(it) }
            }
        }
        if (deepLinkPath != null && deepLinkPath.contains("audience=career")) {

            // The non-short-circuit or evaluates both checks, and either campaign triggers the
            // save.
            if (deepLinkPath.contains("utm_campaign=acp_activation") or deepLinkPath.contains("utm_campaign=bde_activation")
            ) {
                val repo = owner.countryListRepository.userRepository as WishlistAuthRepository
                withContext(Dispatchers.IO) {
                    repo.saveDeepLink(deepLinkPath)
                }
            }
        }

        val repo = owner.userDataStore
        val userId = sessionStore.readString(SessionKeys.userIdKey,
            context,
            "") ?: ""

        val fullName = input.fullName.trim()
        val email = input.email
        val phoneNumber = input.phone
        // Strips the plus so that "+91" is sent as "91". Missing country data yields empty
        // strings.
        val countryPhoneCode = input.countryData?.countryPhoneCode?.replace("+", "") ?: ""
        val countryName = input.countryData?.countryName ?: ""
        val countryShortCode = input.countryData?.countryShortCode ?: ""
        val routeCode = input.userName
        val city = input.city.trim()
        val refCode = sessionStore.readStringOrNull(SessionKeys.registrationProgramNoKey,
        (owner.userRepository as WishlistAuthRepository).context, null) ?: ""

        val request = CreateEnrolment(
            false,
            userId,
            fullName,
            email,
            phoneNumber,
            countryPhoneCode,
            countryName,
            countryShortCode,
            true,
            routeCode,
            city,
            refCode
        )
        repo.createEnrolment(request, parsedData?.toString(), campaignName)
                .onEach { LogEnrollmentState()(it) }
                .launchIn(GlobalScope)
    }
}
