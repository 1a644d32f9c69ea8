/*
 * Reports a counselling booking. The booking values come from the constructor, and the personal
 * and education fields come from the view model's current uiStateFlow value at the moment each
 * param is put. LaunchCounsellingBookLambda runs it on the IO dispatcher, and both events carry
 * the same booking identifiers, city and status.
 */
package app.assessment

import app.content.remote.WishlistAuthRepository
import app.home.dispatcher
import app.support.AppHelpers
import java.util.HashMap

/** Counselling book-now analytics (two trackEvent calls). */
class CounsellingBookAnalyticsLambda(
    private val viewModel: CounsellingViewModel,
    private val counsellingId: String,
    private val counsellingName: String?,
    private val date: String?,
    private val time: String?,
    private val status: String,
) {
    /**
     * Sends the same event name twice: dob and education fields to Firebase, then contact details
     * to Marketing Cloud. One loaded session supplies sf_id and the sfId argument for both calls.
     */
    suspend operator fun invoke() {
        // The cast throws ClassCastException if userSession is not a WishlistAuthRepository. The
        // session is loaded once here, unlike the assessment analytics, which loads it again for
        // each event.
        val sfId = (viewModel.userSession as WishlistAuthRepository).loadSession()

        viewModel.analyticsWrapper.dispatcher.trackEvent(
            eventName = "counselling_book_now_submitted_clicked",
            params = HashMap<String, String>().apply {
                put("sf_id", sfId.toString())
                // counsellingName, date and time are nullable, and toString sends the literal text
                // "null" for a missing value: a null time gives time=null.
                put("counselling_name", counsellingName.toString())
                put("counselling_id", counsellingId)
                put("date", date.toString())
                put("time", time.toString())
                // The form's ddMMyyyy value is passed to AppHelpers.reformatDateDefault with
                // dd-MM-yyyy as the output pattern. Only the first event includes dob.
                put("dob", AppHelpers.reformatDateDefault(
                    viewModel.uiStateFlow.value.dob,
                    "ddMMyyyy",
                    "dd-MM-yyyy",
                ))
                put("tenth", viewModel.uiStateFlow.value.tenth)
                put("twelfth", viewModel.uiStateFlow.value.twelfth)
                put("qualification", viewModel.uiStateFlow.value.qualification)
                put("work_experience", viewModel.uiStateFlow.value.workExperience)
                put("city", viewModel.uiStateFlow.value.city)
                put("status", status)
            },
            sfId = sfId.toString(),
            sendToFirebase = true,
            sendToMC = false,
            includePremium = false,
        )

        viewModel.analyticsWrapper.dispatcher.trackEvent(
            eventName = "counselling_book_now_submitted_clicked",
            params = HashMap<String, String>().apply {
                put("sf_id", sfId.toString())
                put("counselling_name", counsellingName.toString())
                put("counselling_id", counsellingId)
                put("date", date.toString())
                put("time", time.toString())
                put("city", viewModel.uiStateFlow.value.city)
                put("status", status)
                put("name", viewModel.uiStateFlow.value.name)
                // The phone code and number are joined with no separator: code "+1" and phone
                // "5550100" give "+15550100".
                put("number", "${viewModel.uiStateFlow.value.countryPhoneCode}${viewModel.uiStateFlow.value.phone}")
                put("email_id", viewModel.uiStateFlow.value.email)
            },
            sfId = sfId.toString(),
            sendToFirebase = false,
            sendToMC = true,
            includePremium = false,
        )
    }
}
