/*
 * Declares Retrofit suspend GETs for home-screen content: the general mobile home, a home for one
 * vertical, categories, migration data looked up by course ids, and a dynamic home for one user.
 * Each result arrives wrapped in DataResponse.
 */
package api;

import com.dorreren.usermanagement.data.model.response.CategoryResponseModel;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse;
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;
import com.dorreren.usermanagement.data.model.response.LMSMigrationDataResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeApi {
    @GET("v1/editorial/mobilehome")
    Object fetchHomeScreen(Continuation<? super DataResponse<HomeScreenResponse>> continuation);

    @GET("v1/editorial/fetchcategories")
    Object fetchCategories(Continuation<? super DataResponse<List<CategoryResponseModel>>> continuation);

    /**
     * The Path name "Vertical" must match the {Vertical} placeholder, capital V included.
     */
    @GET("v1/editorial/mobilehome/{Vertical}")
    Object fetchHomeScreenByVertical(@Path("Vertical") String vertical, Continuation<? super DataResponse<HomeScreenResponse>> continuation);

    /**
     * Retrofit drops a query parameter whose argument is null, so either id can be left out.
     */
    @GET("v1/misc/getMigrationData")
    Object fetchMigrationData(@Query("courseId") String courseId, @Query("mCid") String mCid, Continuation<? super DataResponse<List<LMSMigrationDataResponse>>> continuation);

    /**
     * Unlike the editorial paths, this one is under v1/user and is keyed by the careerProUserId
     * query parameter.
     */
    @GET("v1/user/dynamicmobilehome")
    Object fetchDynamicHome(@Query("careerProUserId") String careerProUserId, Continuation<? super DataResponse<DynamicMobileHomeResponse>> continuation);
}
