/*
 * Declares user-account Retrofit calls that read a user, contacts, an SF account and entitlements,
 * and that write updates, a signed-URL request and an internal course enrolment. Five methods post
 * to the same v1/user/updateuser path and differ only in their body class, so the JSON shape of
 * each body decides which user fields the server receives. Writes declared with Unit discard the
 * reply body. getEntitlements decodes its reply directly, without the DataResponse envelope.
 */
package api;

import com.dorreren.usermanagement.data.model.GenerateSignedUrlModel;
import com.dorreren.usermanagement.data.model.UpdateSFUserBody;
import com.dorreren.usermanagement.data.model.UpdateUser;
import com.dorreren.usermanagement.data.model.UpdateUserEmail;
import com.dorreren.usermanagement.data.model.UpdateUserOnBoardingDetails;
import com.dorreren.usermanagement.data.model.UpdateUserPhone;
import com.dorreren.usermanagement.data.model.UpdateUserWishlist;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.GUIDDurationReqParam;
import com.dorreren.usermanagement.data.model.response.GUIDReqParam;
import com.dorreren.usermanagement.data.model.response.MessageResponse;
import com.dorreren.usermanagement.data.model.response.PersonContacts;
import com.dorreren.usermanagement.data.model.response.SignedUrlResponse;
import com.dorreren.usermanagement.data.model.response.UserEntitlementResponse;
import com.dorreren.usermanagement.data.model.response.UserGSTDetailsResponse;
import com.dorreren.usermanagement.data.model.response.UserProfileResponse;
import com.dorreren.usermanagement.data.model.response.WishlistUpdateResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi2 {
    @GET("v1/user/{user_id}")
    Object getUser(@Path("user_id") String user_id, Continuation<? super DataResponse<UserProfileResponse>> continuation);

    /**
     * This is the only updateuser variant that parses a reply. The four Unit variants learn of
     * failure only through an HttpException on a non-2xx status.
     */
    @POST("v1/user/updateuser")
    Object updateWishlist(@Body UpdateUserWishlist body, Continuation<? super DataResponse<WishlistUpdateResponse>> continuation);

    @POST("v1/user/updateuser")
    Object updatePhone(@Body UpdateUserPhone body, Continuation<? super Unit> continuation);

    @POST("v1/user/generateSignedURL")
    Object generateSignedUrl(@Body GenerateSignedUrlModel body, Continuation<? super DataResponse<SignedUrlResponse>> continuation);

    /**
     * The program and batch numbers fill the path in that order, and the GUID and duration go in
     * the body.
     */
    @POST("v1/moodle/enrolCourseInternal/{programNumber}/{batchNumber}")
    Object enrolCourseInternal(@Path("programNumber") String programNumber, @Path("batchNumber") String batchNumber, @Body GUIDDurationReqParam body, Continuation<? super DataResponse<Unit>> continuation);

    @POST("v1/crm/updateSFUser")
    Object updateSfUser(@Body UpdateSFUserBody body, Continuation<? super DataResponse<MessageResponse>> continuation);

    @POST("v1/user/updateuser")
    Object updateEmail(@Body UpdateUserEmail body, Continuation<? super Unit> continuation);

    /**
     * This lookup is a POST that carries the GUID in the body, where getUser puts the id in the
     * path.
     */
    @POST("v1/user/getContact")
    Object getContacts(@Body GUIDReqParam body, Continuation<? super DataResponse<PersonContacts>> continuation);

    /**
     * SF_ID is URL-encoded into a single path segment.
     */
    @GET("v1/user/getSfAccount/{SF_ID}")
    Object getSfAccount(@Path("SF_ID") String SF_ID, Continuation<? super DataResponse<UserGSTDetailsResponse>> continuation);

    @POST("v1/user/updateuser")
    Object updateUser(@Body UpdateUser body, Continuation<? super Unit> continuation);

    @POST("v1/user/updateuser")
    Object updateOnBoardingDetails(@Body UpdateUserOnBoardingDetails body, Continuation<? super Unit> continuation);

    @GET("v1/user/entitlements/{GUID}")
    Object getEntitlements(@Path("GUID") String GUID, Continuation<? super UserEntitlementResponse> continuation);
}
