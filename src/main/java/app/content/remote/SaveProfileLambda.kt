/*
 * Copies a user's profile into local storage when invoked. Profile fields and the separately
 * passed marks, qualification, location and flags are each written to the preference store under
 * their own session key. After that, the wishlist is synced and the webinar cache is rebuilt. Each
 * write is a separate call on a freshly fetched preference store. The cache is cleared before any
 * webinars are written, so a user without entitlements leaves it empty.
 */
package app.content.remote

import com.dorreren.core.local.db.entities.WebinarEntity
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.User
import user.session.ContextHelper
import user.session.SessionKeys

class SaveProfileLambda(
    private val repo: WishlistAuthRepository,
    private val user: User,
    private val tenthMarks: String,
    private val twelfthMarks: String,
    private val graduationMarks: String,
    private val qualification: String,
    private val workExperience: String,
    private val location: String,
    private val emailVerified: Boolean,
    private val phoneVerified: Boolean,
    private val sfId: String?,
    private val showChangePassword: Boolean,
) {
    suspend operator fun invoke() {
        val ctx = repo.context
        // A null user text field is written as an empty string rather than skipped.
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.fullNameKey, user.fullName ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.givenNameKey, user.givenName ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.familyNameKey, user.familyName ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.emailKey, user.email ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.phoneKey, user.phoneNumber ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.countryCodeKey, user.countryCode ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.countryCodeIsoKey, user.countryCodeIso ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.pinCodeKey, user.pinCode ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.dobKey, user.dob ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.bioKey, user.bio ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.genderKey, user.gender ?: "")
        // These values come from the constructor, not from the user object, and are written
        // exactly as passed.
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.tenthMarksKey, tenthMarks)
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.twelfthMarksKey, twelfthMarks)
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.graduationMarksKey, graduationMarks)
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.qualificationKey, qualification)
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.workExperienceKey, workExperience)
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.locationKey, location)
        // The verification and change-password flags are stored as booleans, unlike the string
        // fields above.
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.emailVerifiedKey, emailVerified)
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.phoneVerifiedKey, phoneVerified)
        // A null sfId becomes an empty string, the same as the nullable user fields.
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.sfIdKey, sfId ?: "")
        ContextHelper.runTransaction(ContextHelper.preferenceStore(ctx), SessionKeys.showChangePasswordKey, showChangePassword)
        // Each wishlist item keeps only its program number and type, a null wishlist syncs an
        // empty list, and the sync is called with notify = false.
        repo.syncWishlist(user.wishlist?.map { WishlistEntity(programNumber = it.programNumber, type = it.type) } ?: emptyList(), notify = false)
        // Replace stored webinars with the user's current entitlements
        val cache = repo.cacheStore
        // Clearing first drops webinars that are no longer entitled, and it happens even when the
        // new list turns out empty.
        cache.clear()
        // Each map entry becomes one entity keyed by its code, with a null program, status or join
        // URL stored as an empty string. A null map yields a null list.
        val webinars = user.webinarEntitlements?.map { (k, v) ->
            WebinarEntity(webinarCode = k, program = v.program ?: "", status = v.status ?: "", joinURL = v.joinURL ?: "")
        }
        // The update is skipped for a null or empty list, so a user with zero entitlements ends
        // with zero cached webinars.
        if (!webinars.isNullOrEmpty()) {
            cache.updateAll(webinars)
        }
    }
}
