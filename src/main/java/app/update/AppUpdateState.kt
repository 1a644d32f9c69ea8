package app.update

/** What the update sheet offers: nothing, an update the user may skip, or one they must take. */
enum class AppUpdateState {
    NO_UPDATE,
    SOFT_UPDATE,
    FORCE_UPDATE,
}
