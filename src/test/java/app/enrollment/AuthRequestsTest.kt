/*
 * Tests the field checks in AuthRequests. Each request returns a flow that emits exactly one
 * ApiResult: either a Failure carrying the message shown to the user, or a Success. single()
 * therefore also fails the test if a request emits more or fewer values.
 */
package app.enrollment

import app.network.result.ApiResult
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthRequestsTest {
    /**
     * Casts to Failure, so a result that unexpectedly succeeds fails the test with a
     * ClassCastException.
     */
    private fun message(r: ApiResult<*>) = (r as ApiResult.Failure).message

    @Test
    fun passwordRulesNameTheFault() = runBlocking {
        // For an empty password, the second argument comes back as the failure message.
        assertEquals("Current password required", message(AuthRequests.passwordRequest("", "Current password required").toList().single()))
        assertEquals("Minimum 8 characters are required", message(AuthRequests.passwordRequest("abc", null).toList().single()))
        // "abc!" is also too short, yet the alphanumeric message is the one reported, so the
        // character check wins over the length check.
        assertEquals("Minimum 8 alphanumeric characters required", message(AuthRequests.passwordRequest("abc!", null).toList().single()))
        assertEquals("Maximum 32  characters required", message(AuthRequests.passwordRequest("a".repeat(33), null).toList().single()))
        assertTrue(AuthRequests.passwordRequest("abcdefgh", null).toList().single() is ApiResult.Success)
    }

    @Test
    fun emailAndFullNameAreChecked() = runBlocking {
        assertEquals("Please enter a valid Email ID", message(AuthRequests.emailRequest("").toList().single()))
        assertEquals("Please enter a valid Email ID", message(AuthRequests.emailRequest("ada@").toList().single()))
        assertTrue(AuthRequests.emailRequest("ada@example.com").toList().single() is ApiResult.Success)
        // A single-word name fails, while a two-word name passes.
        assertEquals("Please enter valid full name", message(AuthRequests.fullNameRequest("Ada").toList().single()))
        assertTrue(AuthRequests.fullNameRequest("Ada Lovelace").toList().single() is ApiResult.Success)
    }
}
