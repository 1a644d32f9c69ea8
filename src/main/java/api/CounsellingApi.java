/*
 * Declares Retrofit endpoints for counselling: paged and filtered listings from the editorial CMS
 * path, a product lookup by slug, and session details by booking id. Three POSTs create an
 * opportunity, book a session and reschedule a session. Each method is a Kotlin suspend function
 * seen from Java, ending in a Continuation and returning Object. Typed request objects given to
 * @Body are serialized by the Retrofit instance's converter.
 */
package api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.dorreren.usermanagement.data.model.request.BookCounsellingRequest;
import com.dorreren.usermanagement.data.model.request.RescheduleCounsellingRequest;
import com.dorreren.usermanagement.data.model.response.CounsellingDetailResponse;
import com.dorreren.usermanagement.data.model.response.CounsellingProduct;
import com.dorreren.usermanagement.data.model.response.CounsellingResponse;
import com.dorreren.usermanagement.data.model.response.CounsellingSessionResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.PagedDataResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CounsellingApi {
    /**
     * pageSize is a primitive, so it is always sent. page is an Integer, and Retrofit leaves out a
     * query parameter whose value is null, so passing null omits pagination[page].
     */
    @GET("v1/editorial/cms-meta/counsellings")
    Object fetchCounsellings(@Query("populate") String populate, @Query("pagination[pageSize]") int pageSize, @Query("pagination[page]") Integer page, Continuation<? super PagedDataResponse<List<CounsellingResponse>>> continuation);

    /**
     * Uses the same path as fetchCounsellings, but every query parameter comes from the map, and
     * the body is parsed as a plain DataResponse list instead of a paged one.
     */
    @GET("v1/editorial/cms-meta/counsellings")
    Object fetchCounsellingDetails(@QueryMap Map<String, String> queryParams, Continuation<? super DataResponse<List<CounsellingDetailResponse>>> continuation);

    @GET("v1/counselling/listProducts")
    Object listProducts(@Query("slug") String slug, Continuation<? super DataResponse<CounsellingProduct>> continuation);

    /**
     * The name given to Path must match the {bookingId} placeholder in the path exactly.
     */
    @GET("v1/counselling/getSessionDetails/{bookingId}")
    Object getSessionDetails(@Path("bookingId") String bookingId, @Query("product_no") String productNo, Continuation<? super DataResponse<CounsellingSessionResponse>> continuation);

    /**
     * The body is a RequestBody and the result comes wrapped in Response, not in DataResponse.
     */
    @POST("v1/counselling/createOpportunity")
    Object createOpportunity(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Booking and rescheduling send typed request objects and expect only Unit inside the
     * DataResponse wrapper.
     */
    @POST("v1/counselling/bookSession")
    Object bookSession(@Body BookCounsellingRequest bookCounsellingRequest, Continuation<? super DataResponse<Unit>> continuation);

    @POST("v1/counselling/learnerRescheduledSession")
    Object rescheduleSession(@Body RescheduleCounsellingRequest rescheduleCounsellingRequest, Continuation<? super DataResponse<Unit>> continuation);
}
