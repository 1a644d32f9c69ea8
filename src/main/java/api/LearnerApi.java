/*
 * Declares the learner Retrofit calls for profiles, documents, job search, saving and applying,
 * plus the skill, state, city and functional-area lookups. The trailing Continuation makes each
 * method a Kotlin suspend function, and most replies come wrapped in a DataResponse or
 * PagedDataResponse envelope. Job calls take the learner id and the job id as path segments, and
 * paged lists take perPage and page as strings. The draft, applied-document delete and activity
 * calls all take an application id as their path segment.
 */
package api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.dorreren.usermanagement.data.model.response.BuildProfile;
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse;
import com.dorreren.usermanagement.data.model.response.CareerProResponse;
import com.dorreren.usermanagement.data.model.response.CheckEligibilityResponse;
import com.dorreren.usermanagement.data.model.response.CityResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse;
import com.dorreren.usermanagement.data.model.response.GUIDReqParam;
import com.dorreren.usermanagement.data.model.response.JobApplicationStatusResponse;
import com.dorreren.usermanagement.data.model.response.JobApplyResponse;
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel;
import com.dorreren.usermanagement.data.model.response.JobDraftResponse;
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse;
import com.dorreren.usermanagement.data.model.response.OnboardingResponse;
import com.dorreren.usermanagement.data.model.response.PagedDataResponse;
import com.dorreren.usermanagement.data.model.response.ResponseMessage;
import com.dorreren.usermanagement.data.model.response.SkillsResponse;
import com.dorreren.usermanagement.data.model.response.StateResponse;
import com.dorreren.usermanagement.data.model.response.UserProfileResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LearnerApi {
    /**
     * Retrofit URL-encodes path values, so a user_id that contains a slash still fills only one
     * segment.
     */
    @GET("api/learner/profile/{user_id}")
    Object getLearnerProfile(@Path("user_id") String user_id, Continuation<? super DataResponse<CareerProProfileResponse>> continuation);

    /**
     * If type is null, the query parameter is dropped, so the same path serves requests with or
     * without it.
     */
    @GET("api/learner/job/{learner_id}/{job_id}")
    Object getJobDetail(@Path("learner_id") String learner_id, @Path("job_id") String job_id, @Query("type") String type, Continuation<? super DataResponse<JobDetailResponseModel>> continuation);

    /**
     * getSkills and searchSkills call the same path, and the search variant adds searchKey and
     * paging and decodes into the paged envelope instead.
     */
    @GET("api/skill")
    Object getSkills(@Query("dropdown") Boolean dropdown, Continuation<? super DataResponse<SkillsResponse>> continuation);

    /**
     * A null status leaves out the filter, and any other value is sent as its decimal text.
     */
    @GET("api/learner/job/applied/{user_id}")
    Object getAppliedJobs(@Path("user_id") String user_id, @Query("status") Integer status, Continuation<? super DataResponse<LearnerJobResponse>> continuation);

    /**
     * The extra fields go into the query string through the map, not into form parts, and only the
     * document is sent as a part. Retrofit throws while building the request if the map holds a
     * null key or value. The Part must carry its own form-data name, because this annotation gives
     * none.
     */
    @Multipart
    @POST("api/learner/doc/{user_id}")
    Object uploadDocument(@Path("user_id") String user_id, @QueryMap Map<String, String> fields, @Part MultipartBody.Part document, Continuation<? super DataResponse<UserProfileResponse>> continuation);

    @POST("api/learner/onboarding")
    Object submitOnboarding(@Body GUIDReqParam body, Continuation<? super DataResponse<OnboardingResponse>> continuation);

    /**
     * Both ids are path segments in learner-then-job order, and swapped arguments still build a
     * valid URL, so argument order must be kept.
     */
    @GET("api/learner/check-eligibility/{learner_id}/{job_id}")
    Object checkEligibility(@Path("learner_id") String learner_id, @Path("job_id") String job_id, Continuation<? super DataResponse<CheckEligibilityResponse>> continuation);

    /**
     * perPage and page are Strings, so callers must turn paging numbers into text, and a null one
     * is left out of the query.
     */
    @GET("api/skill")
    Object searchSkills(@Query("dropdown") Boolean dropdown, @Query("searchKey") String searchKey, @Query("perPage") String perPage, @Query("page") String page, Continuation<? super PagedDataResponse<SkillsResponse>> continuation);

    @GET("api/learner/job/draft/{application_id}")
    Object getJobDraft(@Path("application_id") String application_id, Continuation<? super DataResponse<JobDraftResponse>> continuation);

    /**
     * Each map entry becomes a named form part with its RequestBody as content, and each list
     * element is added as its own part. An empty list therefore sends only the fields.
     */
    @Multipart
    @POST("api/learner/job/apply/{learner_id}/{job_id}")
    Object applyForJob(@Path("learner_id") String learner_id, @Path("job_id") String job_id, @PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> documents, Continuation<? super DataResponse<JobApplyResponse>> continuation);

    /**
     * The primitive boolean and int are always sent, as true/false and decimal digits, unlike the
     * nullable Boolean filters elsewhere in this interface.
     */
    @GET("api/state")
    Object getStates(@Query("dropdown") boolean dropdown, @Query("learner") int learner, @Query("isActive") int isActive, Continuation<? super DataResponse<StateResponse>> continuation);

    @GET("api/learner/job/save/{learner_id}")
    Object getSavedJobs(@Path("learner_id") String learner_id, @Query("perPage") String perPage, @Query("page") String page, Continuation<? super PagedDataResponse<LearnerJobResponse>> continuation);

    @HTTP(method = "DELETE", path = "api/learner/job/applied/doc/{application_id}", hasBody = true)
    Object deleteAppliedDocument(@Path("application_id") String application_id, @Body JobDraftResponse.DraftDocumentModel body, Continuation<? super DataResponse<JobDraftResponse>> continuation);

    /**
     * All nine filters are nullable Strings, and each null one is dropped from the URL, so a call
     * with every filter null sends only the user_id path.
     */
    @GET("api/learner/job/{user_id}")
    Object searchJobs(@Path("user_id") String user_id, @Query("recommended") String recommended, @Query("searchKey") String searchKey, @Query("functionalAreas") String functionalAreas, @Query("experience") String experience, @Query("dateRange") String dateRange, @Query("cities") String cities, @Query("perPage") String perPage, @Query("page") String page, Continuation<? super PagedDataResponse<LearnerJobResponse>> continuation);

    /**
     * This call deletes by document id alone, while deleteAppliedDocument sends the document in
     * the body of a DELETE on the application path.
     */
    @DELETE("api/learner/doc/{document_id}")
    Object deleteDocument(@Path("document_id") String document_id, Continuation<? super DataResponse<ResponseMessage>> continuation);

    /**
     * Each of the three nullable filters is omitted when null.
     */
    @GET("api/functionalarea")
    Object getFunctionalAreas(@Query("learner") Boolean learner, @Query("dropdown") Boolean dropdown, @Query("searchKey") String searchKey, Continuation<? super DataResponse<FunctionalAreaResponse>> continuation);

    /**
     * This posts to the same path that getLearnerProfile reads, with the BuildProfile as the JSON
     * body, and it decodes a different reply type than the read.
     */
    @POST("api/learner/profile/{user_id}")
    Object updateProfile(@Path("user_id") String user_id, @Body BuildProfile body, Continuation<? super DataResponse<CareerProResponse>> continuation);

    /**
     * Unlike most calls here, the data field decodes into a List of status entries rather than a
     * single object.
     */
    @GET("api/learner/application/activity/{application_id}")
    Object getApplicationActivity(@Path("application_id") String application_id, Continuation<? super DataResponse<List<JobApplicationStatusResponse>>> continuation);

    /**
     * The query shape is the same as getStates: primitive values that are always sent.
     */
    @GET("api/city")
    Object getCities(@Query("dropdown") boolean dropdown, @Query("learner") int learner, @Query("isActive") int isActive, Continuation<? super DataResponse<CityResponse>> continuation);

    /**
     * The map entries become query parameters on a POST with no body, and Integer values are sent
     * as decimal text. A null key or value makes Retrofit throw.
     */
    @POST("api/learner/job/save/{learner_id}/{job_id}")
    Object saveJob(@Path("learner_id") String learner_id, @Path("job_id") String job_id, @QueryMap Map<String, Integer> fields, Continuation<? super DataResponse<ResponseMessage>> continuation);

    /** Asks for the assessment links of a job whose application window has closed (body: jobName, assessmentType, linkType). */
    @POST("api/learner/job/application-closed/{job_id}")
    Object sendApplicationClosedNotification(@Path("job_id") String job_id, @Body Map<String, String> body, Continuation<? super DataResponse<ResponseMessage>> continuation);
}
