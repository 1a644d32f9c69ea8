/*
 * Posts app feedback and a bodiless like as suspend calls, and both return the raw Response, so a
 * non-2xx status reaches the caller instead of being thrown.
 */
package api;

import com.dorreren.usermanagement.data.model.FeedbackRequest;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {
    @POST("v1/app/feedback")
    Object submitFeedback(@Body FeedbackRequest body, Continuation<? super Response<Unit>> continuation);

    @POST("v1/app/like")
    Object sendLike(Continuation<? super Response<Unit>> continuation);
}
