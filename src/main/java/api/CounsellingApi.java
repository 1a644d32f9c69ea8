package api;

import Mc.Q_2;
import Mc.W_2;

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

import jd.M_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ld.a_2;
import ld.f_2;
import ld.o_2;
import ld.s_2;
import ld.t_2;
import ld.u_2;

/**
 * fetchCounsellings and fetchCounsellingDetails share one path but differ in parameters and
 * response type.
 */
public interface CounsellingApi {
    /**
     * page is boxed and may be null, unlike pageSize. The response is paged, unlike the details
     * call.
     */
    @f_2("v1/editorial/cms-meta/counsellings")
    Object fetchCounsellings(@t_2("populate") String populate, @t_2("pagination[pageSize]") int pageSize, @t_2("pagination[page]") Integer page, Continuation<? super PagedDataResponse<List<CounsellingResponse>>> continuation);

    @f_2("v1/editorial/cms-meta/counsellings")
    Object fetchCounsellingDetails(@u_2 Map<String, String> queryParams, Continuation<? super DataResponse<List<CounsellingDetailResponse>>> continuation);

    @f_2("v1/counselling/listProducts")
    Object listProducts(@t_2("slug") String slug, Continuation<? super DataResponse<CounsellingProduct>> continuation);

    /**
     * The name given to s_2 must match the {bookingId} placeholder in the path exactly.
     */
    @f_2("v1/counselling/getSessionDetails/{bookingId}")
    Object getSessionDetails(@s_2("bookingId") String bookingId, @t_2("product_no") String productNo, Continuation<? super DataResponse<CounsellingSessionResponse>> continuation);

    /**
     * The body is a Q_2 and the result comes wrapped in M_2, not in DataResponse.
     */
    @o_2("v1/counselling/createOpportunity")
    Object createOpportunity(@a_2 Q_2 body, Continuation<? super M_2<W_2>> continuation);

    @o_2("v1/counselling/bookSession")
    Object bookSession(@a_2 BookCounsellingRequest bookCounsellingRequest, Continuation<? super DataResponse<Unit>> continuation);

    /**
     * The response is DataResponse of Unit: only the wrapper carries information.
     */
    @o_2("v1/counselling/learnerRescheduledSession")
    Object rescheduleSession(@a_2 RescheduleCounsellingRequest rescheduleCounsellingRequest, Continuation<? super DataResponse<Unit>> continuation);
}
