/*
 * Rebuilds a User from separate session-storage entries for the owner's context, with one read per
 * profile field. Each read passes null as its default, so a field that was never saved stays null
 * in the result rather than becoming an empty string. The loader only reads and writes nothing
 * back, so the User reflects whatever was last stored.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.User
import user.session.SessionKeys

internal fun interface UserFieldsLoader {
    suspend fun load(): User
}

internal class LegacyUserFieldsLoader(
    private val owner: WishlistAuthRepository
) : UserFieldsLoader {

    override suspend fun load(): User {
        // Each key fills the field of the same name, so a newly stored profile field needs its own
        // read here before it reaches the User.
        return User(
            fullName = SessionKeys.store.read(SessionKeys.fullNameKey, owner.context, null),
            givenName = SessionKeys.store.read(SessionKeys.givenNameKey, owner.context, null),
            familyName = SessionKeys.store.read(SessionKeys.familyNameKey, owner.context, null),
            email = SessionKeys.store.read(SessionKeys.emailKey, owner.context, null),
            phone = SessionKeys.store.read(SessionKeys.phoneKey, owner.context, null),
            countryCode = SessionKeys.store.read(SessionKeys.countryCodeKey, owner.context, null),
            countryCodeIso = SessionKeys.store.read(SessionKeys.countryCodeIsoKey, owner.context, null),
            dob = SessionKeys.store.read(SessionKeys.dobKey, owner.context, null),
            bio = SessionKeys.store.read(SessionKeys.bioKey, owner.context, null),
            gender = SessionKeys.store.read(SessionKeys.genderKey, owner.context, null),
            pinCode = SessionKeys.store.read(SessionKeys.pinCodeKey, owner.context, null)
        )
    }
}
