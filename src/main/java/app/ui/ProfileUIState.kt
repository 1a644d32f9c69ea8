/*
 * Immutable snapshot of the profile screen's names, loading, error and change-password flags.
 */
package app.ui

data class ProfileUIState(
    val fullName: String,
    val givenName: String,
    val familyName: String,
    val isLoading: Boolean,
    val isLogoutLoading: Boolean,
    val isError: Boolean,
    val showChangePassword: Boolean,
)
