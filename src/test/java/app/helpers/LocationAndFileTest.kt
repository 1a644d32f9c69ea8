/*
 * Robolectric tests for fetchUserLocation and FileUtils. The location tests set up a GPS fix and a
 * shadowed Geocoder, then check that the callback gets the geocoded address only when fine
 * location is granted. The file test serves a content URI through DocsProvider and a registered
 * input stream, copies it into the app's files directory, and checks the size limit on the copy.
 */
package app.helpers

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.location.Location
import android.location.LocationManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import app.auth.fetchUserLocation
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationAndFileTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Enables the GPS provider and gives it a last known location, so a location lookup has a fix
     * to return.
     */
    private fun placeDevice() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 19.07; longitude = 72.87
        })
    }

    /**
     * The shadowed Geocoder returns this one address for any coordinates, so the expected postal
     * code "400001" does not depend on the fix above.
     */
    private fun geocoder() = Geocoder(context).also {
        shadowOf(it).setFromLocation(listOf(Address(Locale.US).apply { postalCode = "400001" }))
    }

    @Test
    fun locationIsTurnedIntoTheAddressThere() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        placeDevice()
        var found: Address? = null
        fetchUserLocation(context, true, { found = it }, geocoder())
        // Runs the queued main-looper work, so a callback posted there has run before the
        // assertion.
        ShadowLooper.idleMainLooper()
        assertEquals("400001", found?.postalCode)
    }

    @Test
    fun withoutPermissionNoAddressIsLookedUp() {
        placeDevice()
        var found: Address? = null
        fetchUserLocation(context, true, { found = it }, geocoder())
        ShadowLooper.idleMainLooper()
        // No permission was granted in this test, so the callback must never get an address.
        assertNull(found)
    }

    @Test
    fun pickedFileIsCopiedUnderItsOwnNameAndCheckedAgainstTheLimit() {
        val uri = Uri.parse("content://docs.example/resume")
        // Registering DocsProvider under "docs.example" lets the resolver's name and size query
        // for the URI reach it. The content itself comes from the input stream registered on the
        // next line.
        Robolectric.setupContentProvider(DocsProvider::class.java, "docs.example")
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF".toByteArray()))

        val path = FileUtils.copyUriToCache(context, uri)
        // Only the last part of the provider's name is kept, so the copy stays in the app's files.
        assertEquals(File(context.filesDir, "cv.pdf").path, path)
        assertEquals("%PDF", File(path).readText())
        // The 4-byte copy is under the limit.
        assertTrue(FileUtils.isFileUnderLimit(path))

        // Growing the copy to 5 * 1024 * 1024 = 5,242,880 bytes must fail the check, and a path
        // with no file must fail as well.
        File(path).writeBytes(ByteArray(5 * 1024 * 1024))
        assertFalse(FileUtils.isFileUnderLimit(path))
        assertFalse(FileUtils.isFileUnderLimit(File(context.filesDir, "missing.pdf").path))
    }
}

/**
 * A minimal provider whose query ignores all its arguments and always returns one row: display
 * name "../../cv.pdf" and size 4. Every write operation does nothing and returns null or 0.
 */
class DocsProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("../../cv.pdf", 4L)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
