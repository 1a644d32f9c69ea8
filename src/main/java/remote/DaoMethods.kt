package remote

import app.content.remote.clearAll
import app.content.remote.clearWebinars
import dao.WebinarDao
import dao.WishlistDao

/** Clears WishList_Table. */
internal suspend fun WishlistDao.deleteAll() = clearAll()

/** Clears Webinar_Table. */
internal suspend fun WebinarDao.deleteAll() = clearWebinars()
