package app.enrollment

import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class PinCodeValidator(private val pinCodeRepository: AuthRequests, private val countryCode: String, private val pinCode: String) {
    suspend fun collect(emit: FlowCollector<ApiResult<PinCodeRequestModel?>>) {
        val countryRegexMap = mapOf(
            "US" to "^\\d{5}(-\\d{4})?\$", // US ZIP Code
            "UK" to "^[A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}\$", // UK Postal Code
            "IN" to "^\\d{6}\$", // India Pin Code (6 digits)
            "CA" to "^[A-Z]\\d[A-Z] \\d[A-Z]\\d\$", // Canada Postal Code
            "AU" to "^\\d{4}\$", // Australia Postcode (4 digits)
            "DE" to "^\\d{5}\$", // Germany Postal Code (5 digits)
            "FR" to "^\\d{5}\$", // France Postal Code (5 digits)
            "IT" to "^\\d{5}\$", // Italy Postal Code (5 digits)
            "ES" to "^\\d{5}\$", // Spain Postal Code (5 digits)
            "JP" to "^\\d{3}-\\d{4}\$", // Japan Postal Code (3-4 digits)
            "BR" to "^\\d{5}-\\d{3}\$", // Brazil CEP (5-3 digits)
            "MX" to "^\\d{5}\$", // Mexico Postal Code (5 digits)
            "DEFAULT" to "^[A-Za-z0-9]{4,10}\$" // Generic postal code for unspecified countries
        )

        // Retrieve the appropriate regex based on the provided country code
        val regex = Regex(countryRegexMap[countryCode.uppercase()] ?: countryRegexMap["DEFAULT"]!!)
        // The country code is uppercased before lookup; unknown codes fall back to DEFAULT, which
        // allows 4 to 10 letters or digits. The pin code itself is not uppercased, so the UK and
        // CA patterns accept capitals only. Unlike the other collectors, no Loading state is
        // emitted.
        when {
            // Empty input is checked first so it gets its own message instead of the
            // invalid-format one.
            pinCode.isEmpty() -> emit.emit(ApiResult.Failure(ApiResult.ErrorType.OTHER, message = "Please enter pin code"))
            pinCode.isEmpty() || regex.matches(pinCode) ->
                emit.emit(ApiResult.Success(null, true))
            else -> emit.emit(ApiResult.Failure(ApiResult.ErrorType.OTHER, message = "Please enter valid pin code"))
        }
    }
    }
