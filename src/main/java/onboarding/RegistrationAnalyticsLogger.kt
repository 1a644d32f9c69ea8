/*
 * Collects an account id, a user id and four deeplink query parameters, then sends them as one
 * analytics event. The account id is resolved first, from a repository read and, only when that
 * yields nothing, from the auth attributes.
 */
package onboarding

import android.content.Context
import app.network.result.ApiResult
import app.screens2.queryParam
import app.content.remote.WishlistAuthRepository
import com.amplifyframework.auth.AuthUserAttribute
import user.session.SessionKeys as PreferenceHelper
import java.util.HashMap

/**
 * Fires the `app_registration_continue_final_screen` analytics event with the stored
 * account id (falling back to the `custom:SF_Account_ID` auth attribute when none is
 * stored) plus UTM attributes read from the stored deeplink.
 */
internal class RegistrationAnalyticsLogger(
    private val viewModel: AddressViewModel,
    private val context: Context,
) {
    suspend fun run() {
        var sfId = (viewModel.userRepository as WishlistAuthRepository).loadPrograms().toString()
        // A null from `loadPrograms` becomes the text "null" through `toString`, so this string
        // test is what detects a missing stored id.
        if (sfId == "null" || sfId == "NULL") {
            when (val attributesResult = viewModel.authRepository.fetchUserAttributes()) {
                is ApiResult.Success<*> -> {
                    val attributes = attributesResult.data as List<AuthUserAttribute>
                    // The loop does not stop at the first match, so if several attributes carry
                    // the key, the last one wins; a non-success result leaves `sfId` as "null".
                    for (attr in attributes) {
                        val key = attr.key.keyString
                        if (key == "custom:SF_Account_ID") {
                            sfId = attr.value.toString()
                        }
                    }
                }
                else -> {}
            }
        }
        val userId = (viewModel.userRepository as WishlistAuthRepository).loadWishlistStatus().toString()
        val deeplink = PreferenceHelper.preferenceStore.getString(PreferenceHelper.deeplinkKey, context, null)
        // A missing deeplink reaches `queryParam` as the text "null" rather than as null.
        val medium = queryParam(deeplink.toString(), "utm_medium")
        val campaign = queryParam(deeplink.toString(), "utm_campaign")
        val source = queryParam(deeplink.toString(), "utm_source")
        val owner = queryParam(deeplink.toString(), "owner")
        val properties = HashMap<String, String>()
        properties["sf_id"] = sfId
        // A null parameter is stored as the string "null" rather than left out of the map.
        properties["utm_campaign"] = campaign.toString()
        properties["utm_medium"] = medium.toString()
        properties["utm_source"] = source.toString()
        properties["owner"] = owner.toString()
        viewModel.analytics.dispatcher.trackEvent(
            "app_registration_continue_final_screen",
            properties,
            userId,
            true,
            false,
            true
        )
    }
}
