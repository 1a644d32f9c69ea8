package app.auth

/**
 * The result callback the SocialLogin event carries (six nullable strings), as LoginViewModel
 * casts it.
 */
typealias AuthResultCallback = Function6<String?, String?, String?, String?, String?, String?, Unit>
