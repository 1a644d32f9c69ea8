package app.auth

/** The reset-password screen's back-button content (R8's composable singleton): the same back arrow as Db.BackArrowIcon. */
typealias Q_2 = Db.BackArrowIcon
