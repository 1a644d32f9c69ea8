/*
 * Fetches static JSON documents from relative file paths that resolve against the Retrofit base
 * URL. Each reply decodes straight into its model, with no DataResponse envelope.
 */
package api;

import com.dorreren.usermanagement.data.model.AcademicModel;
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel;
import com.dorreren.usermanagement.data.model.response.BillDeskCourseResponse;
import com.dorreren.usermanagement.data.model.response.WebinarRegistrationDetailsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface StaticJsonApi {
    @GET("onboarding.json")
    Object getOnboardingDetails(Continuation<? super OnBoardingDetailsModel> continuation);

    @GET("BillDeskCourses.json")
    Object getBillDeskCourses(Continuation<? super BillDeskCourseResponse> continuation);

    /**
     * This path has no leading slash, so the widget folder resolves under the base URL's path
     * rather than the host root.
     */
    @GET("widget/ulj-widget.json")
    Object getUljWidget(Continuation<? super AcademicModel> continuation);

    @GET("WebinarRegistration.json")
    Object getWebinarRegistrationDetails(Continuation<? super WebinarRegistrationDetailsResponse> continuation);
}
