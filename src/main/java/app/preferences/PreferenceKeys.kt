package app.preferences

import user.session.SessionKeys

/**
 * The session store and its deep-link key under the names OnboardingViewModel reads them by: the
 * store is SessionKeys' one preference store, and the deep-link path is its DEEPLINK key (where
 * the sign-up and onboarding flows keep the path the user came by).
 */
object PreferenceKeys {
    @JvmField val store = SessionKeys.store
    @JvmField val DEEP_LINK_PATH = SessionKeys.deeplinkKey
}
