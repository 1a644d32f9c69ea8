/*
 * Each call of load sends exactly two values to the collector: first Loading, then the counselling
 * repository's response, so it is meant to run inside a flow builder. All parameter sources are
 * layered in order onto one mutable map, so a later source overwrites an earlier key.
 */
package app.enrollment

import android.net.Uri
import app.content.remote.DeeplinkLookupLambda
import app.content.remote.PostJsonBodyMap
import app.content.remote.WishlistAuthRepository
import app.helpers.toMap
import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.request.EnrollResumeBuilderRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/*
 * Emits loading, builds the enrolment params from the request, the raw params
 * or the deep link's query params (with a default utm_campaign) and emits the
 * counselling repository's result.
 */
class CounsellingEnrollmentLoader(
    private val request: EnrollResumeBuilderRequest,
    private val rawParams: String?,
    private val addressDataSource: AddressDataSource,
) {

    suspend fun load(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(ApiResult.Loading)

        val finalParams = mutableMapOf<String, String?>()
        // Request fields go in first, so raw-param or deep-link keys with the same name replace
        // them.
        @Suppress("UNCHECKED_CAST") finalParams.putAll(request.toMap() as Map<String, String?>)

        when (rawParams) {
            null -> {
                val cache = addressDataSource.userRepository as WishlistAuthRepository
                val provider = cache.loadSession()
                if (provider == "EC") {
                    // The deep-link lookup runs on the IO dispatcher, and a null link adds nothing
                    // to the map.
                    val deepLink = withContext(Dispatchers.IO) { DeeplinkLookupLambda(cache)() }
                    deepLink?.let { url ->
                        val uri = Uri.parse(url)
                        val keyValues = uri?.queryParameterNames
                            ?.associateWith { uri.getQueryParameter(it) }
                        finalParams.putAll(keyValues.orEmpty())
                    }
                }
            }
            else -> {
                // Surrounding whitespace is dropped, and text that is blank after trimming adds
                // nothing.
                val trimmed = rawParams.trim()
                if (trimmed.isNotEmpty()) {
                    finalParams.putAll(trimmed.parseParams())
                }
            }
        }

        // Only the key's presence is tested, so a utm_campaign that maps to null stays null.
        if ("utm_campaign" !in finalParams) {
            finalParams["utm_campaign"] = "counselling"
        }

        val counsellingRepository = addressDataSource.counsellingRepository
        val response = counsellingRepository.submit(
            PostJsonBodyMap(params = finalParams, repository = counsellingRepository)
        )
        collector.emit(response)
    }

    /**
     * Splits on ", " and then on "=": "a=1, b" gives a→1 plus an empty key mapped to an empty
     * value, "a=1=2" keeps a→1, and a repeated key keeps its last value.
     */
    private fun String.parseParams(): Map<String, String?> =
        split(", ").associate { segment ->
            val parts = segment.split("=")
            val pair = try {
                parts[0] to parts[1]
            } catch (_: IndexOutOfBoundsException) {
                "" to ""
            }
            pair.first to pair.second
        }
}
