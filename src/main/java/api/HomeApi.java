package api;

import com.dorreren.usermanagement.data.model.response.CategoryResponseModel;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse;
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;
import com.dorreren.usermanagement.data.model.response.LMSMigrationDataResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import ld.f_2;
import ld.s_2;
import ld.t_2;

/**
 * Every path here is under v1/editorial except fetchMigrationData and fetchDynamicHome.
 */
public interface HomeApi {
    /**
     * Takes no parameters and returns the default home screen.
     */
    @f_2("v1/editorial/mobilehome")
    Object fetchHomeScreen(Continuation<? super DataResponse<HomeScreenResponse>> continuation);

    @f_2("v1/editorial/fetchcategories")
    Object fetchCategories(Continuation<? super DataResponse<List<CategoryResponseModel>>> continuation);

    /**
     * The s_2 name "Vertical" must match the {Vertical} placeholder, capital V included.
     */
    @f_2("v1/editorial/mobilehome/{Vertical}")
    Object fetchHomeScreenByVertical(@s_2("Vertical") String vertical, Continuation<? super DataResponse<HomeScreenResponse>> continuation);

    @f_2("v1/misc/getMigrationData")
    Object fetchMigrationData(@t_2("courseId") String courseId, @t_2("mCid") String mCid, Continuation<? super DataResponse<List<LMSMigrationDataResponse>>> continuation);

    /**
     * The home screen here is built for one user, chosen by careerProUserId.
     */
    @f_2("v1/user/dynamicmobilehome")
    Object fetchDynamicHome(@t_2("careerProUserId") String careerProUserId, Continuation<? super DataResponse<DynamicMobileHomeResponse>> continuation);
}
