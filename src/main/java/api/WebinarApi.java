/*
 * Declares the webinar calls: upcoming listings, full and archived lists from the CMS,
 * registration and completion for a webinar id, and the city list for the registration form. Some
 * methods share a path and differ only in parameters or types. getWebinars and getArchiveWebinars
 * call the same URL and differ only in how the reply is decoded, and the two completion calls post
 * different body classes to the same URL.
 */
package api;

import okhttp3.RequestBody;

import com.dorreren.usermanagement.data.model.ArchiveWebinarModel;
import com.dorreren.usermanagement.data.model.GlobalWebinarCompleteRequestModel;
import com.dorreren.usermanagement.data.model.ProgramWebinarCompleteRequestModel;
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel;
import com.dorreren.usermanagement.data.model.response.Attributes;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.PagedDataResponse;
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse;
import com.dorreren.usermanagement.data.model.response.WebinarRegisterResponseModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WebinarApi {
    /**
     * Paging values are Strings and a null argument is dropped, so a listing can be requested
     * without a type or business filter.
     */
    @GET("v1/editorial/cms-meta/webinar/filter")
    Object getUpcomingWebinars(@Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, @Query("webinarType") String webinarType, @Query("businessType") String businessType, Continuation<? super PagedDataResponse<List<UpcomingWebinarModel>>> continuation);

    @GET("v1/editorial/cms-meta/webinars")
    Object getWebinars(@QueryMap Map<String, String> fields, Continuation<? super DataResponse<List<WebinarDetailResponse>>> continuation);

    @POST("v1/user/webinarCompleted/{webinarID}")
    Object markProgramWebinarCompleted(@Path("webinarID") String webinarID, @Body ProgramWebinarCompleteRequestModel body, Continuation<? super Unit> continuation);

    /**
     * Each element is decoded inside an Attributes wrapper, while getWebinars decodes plain
     * WebinarDetailResponse items.
     */
    @GET("v1/editorial/cms-meta/webinars")
    Object getArchiveWebinars(@QueryMap Map<String, String> fields, Continuation<? super DataResponse<List<Attributes<ArchiveWebinarModel>>>> continuation);

    @POST("v1/user/webinarCompleted/{webinarID}")
    Object markGlobalWebinarCompleted(@Path("webinarID") String webinarID, @Body GlobalWebinarCompleteRequestModel body, Continuation<? super Unit> continuation);

    /**
     * This uses the same URL as getUpcomingWebinars with webinarIds added, and all the ids travel
     * in one query value.
     */
    @GET("v1/editorial/cms-meta/webinar/filter")
    Object getUpcomingWebinarsByIds(@Query("webinarIds") String webinarIds, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, @Query("webinarType") String webinarType, @Query("businessType") String businessType, Continuation<? super PagedDataResponse<List<UpcomingWebinarModel>>> continuation);

    /** The cities the webinar registration form offers in its city field. */
    @GET("v1/editorial/cms-meta/webinar/cities")
    Object getCities(Continuation<? super app.enrollment.CityListResponse> continuation);

    /**
     * The body is a ready-made RequestBody, so its content type and encoding come from the caller,
     * not from the converter.
     */
    @POST("v1/user/registerWebinar/{webinarID}")
    Object registerWebinar(@Path("webinarID") String webinarID, @Body RequestBody body, Continuation<? super DataResponse<WebinarRegisterResponseModel>> continuation);
}
