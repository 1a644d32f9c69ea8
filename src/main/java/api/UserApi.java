package api;

import com.dorreren.usermanagement.data.model.CreateUser;
import com.dorreren.usermanagement.data.model.UsernameObject;
import com.dorreren.usermanagement.data.model.response.AuthTokenResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.GUIDReqParam;
import com.dorreren.usermanagement.data.model.response.UserExistsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ld.a_2;
import ld.o_2;

/**
 * Only generateAuthToken's result is wrapped in DataResponse.
 */
public interface UserApi {
    @o_2("v1/auth/generateauthtoken")
    Object generateAuthToken(@a_2 GUIDReqParam guidReqParam, Continuation<? super DataResponse<AuthTokenResponse>> continuation);

    /**
     * Continuation of Unit: no response body is read.
     */
    @o_2("v1/user/createuser")
    Object createUser(@a_2 CreateUser createUser, Continuation<? super Unit> continuation);

    /**
     * Returns UserExistsResponse directly, not inside DataResponse.
     */
    @o_2("v1/user/userexists")
    Object userExists(@a_2 UsernameObject usernameObject, Continuation<? super UserExistsResponse> continuation);
}
