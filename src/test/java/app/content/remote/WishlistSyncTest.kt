/*
 * Follows one wishlist change end to end. A course is added locally with addToWishlist, an update
 * is sent through UpdateWishlistLambda inside apiCall, and syncWishlist stores the server's
 * returned list with every action set to NONE. The table is then read with a raw SELECT through
 * WishlistQuery. The test expects both the server's entry and the added one, each marked NONE.
 */
package app.content.remote

import android.app.Application
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.network.result.ApiResult
import backend.AppServices
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.core.local.db.entities.WishlistData
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.ActionType
import com.dorreren.usermanagement.data.model.UpdateUserWishlist
import com.dorreren.usermanagement.data.model.UserWishlistBody
import dao.WishlistQuery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.RoomSqlQuery

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistSyncTest {
    @Test
    fun addedCourseIsSentToTheServerAndTheServerListIsStoredAsSynced() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        StubBackend.start(); StubBackend.reset(); Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val repository = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )

        repository.addToWishlist(WishlistEntity(programNumber = "EE-301", type = "EE", action = "ADD", isSynced = false))
        // The entity was stored with type EE but is looked up with ee, so isInWishlist is expected
        // to match the type regardless of case.
        assertTrue(repository.isInWishlist("EE-301", "ee"))

        val body = UpdateUserWishlist("guid-asha", UserWishlistBody(listOf(WishlistData("EE-301", "EE"))), ActionType("ADD"))
        val result = repository.apiCall { UpdateWishlistLambda(repository, body)() } as ApiResult.Success
        // Each returned entry is copied with action NONE before syncing, and false is passed as
        // the second argument. EC-101 is never added locally by this test, so its row in the final
        // map comes from the returned list.
        repository.syncWishlist(result.data.data.attributes.wishlist.map { it.copy(action = "NONE") }, false)

        // The query is acquired with zero arguments and each row is cast to WishlistEntity.
        // associate keeps only the last row for each programNumber, so duplicate rows would
        // collapse into one map entry.
        val rows = WishlistQuery(db.wishlistDao(), RoomSqlQuery.acquire(0, "SELECT * FROM WISHLIST_TABLE"), 0).call() as List<*>
        val stored = rows.map { it as WishlistEntity }.associate { it.programNumber to it.action }
        assertEquals(mapOf("EC-101" to "NONE", "EE-301" to "NONE"), stored)
    }
}
