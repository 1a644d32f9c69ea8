/*
 * Declares Retrofit suspend POSTs for user access: generating an auth token from a GUIDReqParam
 * body, creating a user, and checking whether a username exists.
 */
package api;

import com.dorreren.usermanagement.data.model.CreateUser;
import com.dorreren.usermanagement.data.model.UsernameObject;
import com.dorreren.usermanagement.data.model.response.AuthTokenResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.GUIDReqParam;
import com.dorreren.usermanagement.data.model.response.UserExistsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {
    @POST("v1/auth/generateauthtoken")
    Object generateAuthToken(@Body GUIDReqParam guidReqParam, Continuation<? super DataResponse<AuthTokenResponse>> continuation);

    /**
     * Returns Unit directly, so a successful call has no body to read. For a suspend call that
     * does not return Response, Retrofit reports a non-2xx status by throwing HttpException.
     */
    @POST("v1/user/createuser")
    Object createUser(@Body CreateUser createUser, Continuation<? super Unit> continuation);

    @POST("v1/user/userexists")
    Object userExists(@Body UsernameObject usernameObject, Continuation<? super UserExistsResponse> continuation);
}
