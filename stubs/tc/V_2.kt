// Adapter for kotlinx.coroutines' DelayKt (R8 name tc.V_2): a(ms) -> delay(ms).
package tc

object V_2 {
    suspend fun a(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
