package app.auth

/** The code screen's back-button content (R8's composable singleton): the same back arrow as Db.m_2. */
typealias P_2 = Db.m_2
