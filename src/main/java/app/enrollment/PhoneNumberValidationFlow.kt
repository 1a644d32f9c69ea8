/*
 * Validates a phone number with libphonenumber and emits exactly one result. Empty input,
 * separator characters, a parse error, a number not valid for the region and a non-mobile type
 * each produce the same Failure. Any other input produces Success(null, null). The checks run in
 * that order, and each failure returns at once, so later steps never see rejected input. The
 * parser is taken from a TaggedDelegate rather than being passed in directly.
 */
package app.enrollment

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import app.delegate.TaggedDelegate
import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Success
import app.util.StringUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<out Any?>>.phoneNumberValidationFlow(
    phoneNo: String,
    phoneUtil: TaggedDelegate,
    code: String,
    isoCode: String
) {
    if(phoneNo.isNotEmpty()) {
        try {
            // Separators and spaces are rejected before parsing
            if ((StringUtils.contains(phoneNo, '-')) || (StringUtils.contains(
                    phoneNo,
                    '.'
                )) || StringUtils.contains(phoneNo, ',') || StringUtils.contains(
                    phoneNo,
                    " ",
                    false
                )
            ) {
                emit(
                    Failure(ErrorType.OTHER, message = "Please enter a valid Phone number")
                )
                return
            }
        } catch (ex: NumberParseException){
            emit(
                Failure(ErrorType.OTHER, message = "Please enter a valid Phone number")
            )
            return
        }

        // The delegate must be a PhoneNumberUtil; any other type throws ClassCastException, which is not
        // caught here.
        val phoneUtil = (phoneUtil.delegate as PhoneNumberUtil)

        try{
            // The dial code is put in front of the digits, and the uppercased isoCode is the
            // default region, used when the combined text has no leading plus sign.
            val phoneNumber: Phonenumber.PhoneNumber =
                phoneUtil.parse(
                    "${code}${phoneNo}",
                    isoCode.uppercase()
            )

            // Validity is checked for that same region, so a number that is valid only in another
            // country still fails.
            val isValid = phoneUtil.isValidNumberForRegion(
                phoneNumber,
                isoCode.uppercase()
            )

            val numberType =
                phoneUtil.getNumberType(phoneNumber).name

            // Only numbers usable as mobile numbers are accepted
            if (!isValid || (numberType != "MOBILE" && numberType != "FIXED_LINE_OR_MOBILE")) {
                emit(
                    Failure(ErrorType.OTHER, message = "Please enter a valid Phone number")
                )
            } else {
                // This Success carries a null flag, unlike the Success(null, true) emitted by the
                // other validators.
                emit(Success(null, null))
            }
            return
        }catch (e: NumberParseException) {
            emit(
                Failure(ErrorType.OTHER, message = "Please enter a valid Phone number")
            )
            return
        }
    } else {
        emit(
            Failure(ErrorType.OTHER, message = "Please enter a valid Phone number")
        )
    }
}
