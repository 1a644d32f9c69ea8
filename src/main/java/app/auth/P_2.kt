package app.auth

/** The code screen's back-button content (R8's composable singleton): the same back arrow as Db.BackArrowIcon. */
typealias P_2 = Db.BackArrowIcon
