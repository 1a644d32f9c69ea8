/*
 * Fetches payments with a JSON filter body, plus paging and sorting in the query, where any null
 * argument is left out. The reply decodes straight into MyPaymentsResponse, with no DataResponse
 * envelope.
 */
package api;

import com.dorreren.usermanagement.data.model.request.MyPaymentsRequest;
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentsApi {
    @POST("v1/finance/AllPayments")
    Object fetchAllPayments(@Body MyPaymentsRequest body, @Query("pageNo") Integer pageNo, @Query("count") Integer count, @Query("sortColumn") String sortColumn, @Query("sortOrder") String sortOrder, Continuation<? super MyPaymentsResponse> continuation);
}
