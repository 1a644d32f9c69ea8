/*
 * Fetches the current auth session, copies its user pool tokens and user sub into the caller's
 * holders, and writes each non-null one to the preferences data store under its own session key.
 * The function returns nothing, so the holders are how a caller reads the result. When the token
 * result carries an error, a logout intent is built and handed on.
 */
package network.auth

import user.session.PreferenceEntry
import user.session.SessionKeys
import user.session.ContextHelper

import android.content.Context
import android.content.Intent

import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.kotlin.core.Amplify

import kotlin.jvm.internal.Ref

import androidx.datastore.preferences.core.edit

internal suspend fun saveAuthTokens(context: Context, accessToken: Ref.ObjectRef<String?>, refreshToken: Ref.ObjectRef<String?>, idToken: Ref.ObjectRef<String?>, userSub: Ref.ObjectRef<String?>) {
    val authSession = Amplify.Auth.fetchAuthSession() as AWSCognitoAuthSession
    // With no token value the holders keep their prior contents, which is null for fresh ones, so
    // a caller checking idToken gets null.
    if (authSession.userPoolTokensResult.value != null) {
        accessToken.element = (authSession.userPoolTokensResult.value as AWSCognitoUserPoolTokens?)?.accessToken
        refreshToken.element = (authSession.userPoolTokensResult.value as AWSCognitoUserPoolTokens?)?.refreshToken
        idToken.element = (authSession.userPoolTokensResult.value as AWSCognitoUserPoolTokens?)?.idToken
        userSub.element = authSession.userSubResult.value

        accessToken.element?.let {
            ContextHelper.dataStore(context).edit(PreferenceEntry(SessionKeys.accessTokenKey, it))
        }
        refreshToken.element?.let {
            ContextHelper.dataStore(context).edit(PreferenceEntry(SessionKeys.refreshTokenKey, it))
        }
        idToken.element?.let {
            ContextHelper.dataStore(context).edit(PreferenceEntry(SessionKeys.idTokenKey, it))
        }
        userSub.element?.let {
            ContextHelper.dataStore(context).edit(PreferenceEntry(SessionKeys.userIdKey, it))
        }
    }

    // Checked apart from the value branch above, so this does not depend on whether tokens were
    // stored.
    if (authSession.userPoolTokensResult.error != null) {
        val intent = Intent("com.dorreren.ACTION_LOGOUT")
        q2.b_2.a(context).c(intent)
    }
}
