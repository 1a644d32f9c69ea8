package app.delegate

import app.network.result.ApiResult
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The phone check as the login and checkout build it: TaggedDelegate(8) over libphonenumber. */
class PhoneCheckTest {
    private val phoneUtil = TaggedDelegate(8)

    private fun check(code: String, iso: String, phone: String) =
        runBlocking { phoneUtil.createPhoneRequest(code, iso, phone).single() }

    @Test
    fun mobileNumberPassesAndOthersFail() {
        assertTrue(check("+91", "in", "9876543210") is ApiResult.Success<*>)
        // a landline number of the region is not accepted
        assertEquals("Please enter a valid Phone number", (check("+91", "in", "1123456789") as ApiResult.Failure).message)
        // separators are rejected before parsing
        assertTrue(check("+91", "in", "98765-43210") is ApiResult.Failure)
    }
}
