package app.auth

/** The account states the backend reports for a user name. */
enum class UserStatus { DELETE, ACTIVE, IN_ACTIVE, VALIDATE, NEW }
