/*
 * Passes the given items to the category DAO's refresh-needed call and returns nothing.
 */
package app.content.remote

internal suspend fun HomeRepositoryImpl.resumeNoOp(items: ArrayList<*>) {
    categoryDao.dataNeedRefresh(items)
}
