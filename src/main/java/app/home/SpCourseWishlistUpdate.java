/*
 * A one-argument callback for an SPCourse that ignores its argument and hands HomeEventHandler a
 * WishListClicked event with the course ID, type and wish-list flag.
 */
package app.home;

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpCourseWishlistUpdate implements Function1 {
    public final HomeEventHandler handler;
    public final HomeScreenResponse.SPCourse course;

    public SpCourseWishlistUpdate(HomeEventHandler handler, HomeScreenResponse.SPCourse sPCourse) {
        this.handler = handler;
        this.course = sPCourse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeScreenResponse.SPCourse sPCourse = this.course;
        String dorreRenCourseID = sPCourse.getDorreRenCourseID();
        // A null course ID is sent as an empty string; type and flag are read at invoke time.
        if (dorreRenCourseID == null) {
            dorreRenCourseID = "";
        }
        this.handler.onEvent(new WishListClicked(dorreRenCourseID, sPCourse.getCourseType(), sPCourse.isWishListed().getValue()));
        return Unit.INSTANCE;
    }
}
