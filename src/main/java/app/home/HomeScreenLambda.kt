/*
 * One lambda class serves many call sites: caseIndex picks a branch, and that branch casts the
 * single argument to the type it expects. Most branches set a fixed semantics test tag and return
 * Unit. Several return a title or id string taken from a model item. Any index outside 0 to 28
 * draws a filled half circle on a canvas.
 */
package app.home

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.UserEntitlement

/**
 * caseIndex is fixed per instance, so an instance always takes the same branch.
 */
class HomeScreenLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * p1 must match the cast in the chosen branch; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {

        // Cases 0–2, 5, 9–12 and 21–26 follow this shape, each assigning one tag; cases 2 and 5
        // share btnWishlist.
        0 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "btnCounsellingBookNow"
            Unit
        }

        1 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "listCourse"
            Unit
        }

        2 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "btnWishlist"
            Unit
        }

        // Cases 3 and 18 return a recruitment partner title, and cases 4, 6, 15, 19 and 20 return
        // a category title, each unchanged.
        3 -> {
            (p1 as HomeScreenResponse.RecruitmentPartner).title
        }

        4 -> {
            (p1 as HomeScreenResponse.Category).title
        }

        5 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "btnWishlist"
            Unit
        }

        6 -> {
            (p1 as HomeScreenResponse.Category).title
        }

        // Cases 7, 8 and 28 pass the receiver to R0.u_2.a and return Unit whatever that call
        // yields.
        7 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            R0.u_2.a(receiver)
            Unit
        }

        8 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            R0.u_2.a(receiver)
            Unit
        }

        9 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "gridCategories"
            Unit
        }

        10 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "listCourses"
            Unit
        }

        11 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "btnBack"
            Unit
        }

        12 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "txtSearch"
            Unit
        }

        13 -> {
            // Only the cast does any work: a Boolean is ignored and anything else throws.
            p1 as Boolean
            Unit
        }

        // toString makes the result a String here, unlike the HomeScreenResponse title cases,
        // which return title as it is.
        14 -> {
            (p1 as CourseSearchModel.RecruitmentPartnerModel).title.toString()
        }

        15 -> {
            (p1 as HomeScreenResponse.Category).title
        }

        // Cases 16 and 17 return an entitlement's cID and mCID as text.
        16 -> {
            (p1 as UserEntitlement).cID.toString()
        }

        17 -> {
            (p1 as UserEntitlement).mCID.toString()
        }

        18 -> {
            (p1 as HomeScreenResponse.RecruitmentPartner).title
        }

        19 -> {
            (p1 as HomeScreenResponse.Category).title
        }

        20 -> {
            (p1 as HomeScreenResponse.Category).title
        }

        21 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "listLetsLearn"
            Unit
        }

        22 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "btnPayNow"
            Unit
        }

        23 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "listCategories"
            Unit
        }

        24 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "btnBuildResume"
            Unit
        }

        25 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "listTestimonial"
            Unit
        }

        26 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTag = "btnClose"
            Unit
        }

        27 -> {
            // Apart from the title and id cases, this is the only branch that returns something
            // other than Unit.
            val builder = p1 as P5.k
            A5.c_2(builder.p(), 10)
        }

        28 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            R0.u_2.a(receiver)
            Unit
        }

        else -> {
            val drawScope = p1 as DrawScope
            val width = drawScope.size.width
            val height = drawScope.size.height
            val path = Path()
            // 56 / 1.4 gives 40 dp, which is turned into pixels by the scope's density; at density
            // 2 the radius is 80 px.
            val radius = with(drawScope) { (56 / 1.4f).dp.toPx() }
            // This is the bottom middle of the canvas: for a 200 × 100 px canvas it is (100, 100).
            val center = Offset(drawScope.size.width / 2, drawScope.size.height)
            // Half circle standing on the bottom centre of the canvas
            path.moveTo(center.x + radius, center.y)
            // Sweeping -180° from 0° traces the upper half of the circle. With the numbers above,
            // the bounds run from (20, 20) to (180, 180), so only the half above the bottom edge
            // lies on the canvas.
            path.addArc(
                Rect(center.x - radius, center.y - radius, center.x + radius, center.y + radius),
                0f,
                -180f,
            )
            // The rounded rect spans the whole canvas, so the clip alone sets the visible shape:
            // paint lands only inside the half circle.
            drawScope.clipPath(path) {
                drawRoundRect(
                    brush = SolidColor(s0.v_2(s0.v_2.e)),
                    topLeft = Offset(0f, 0f),
                    size = Size(width - 0f, height - 0f),
                    cornerRadius = CornerRadius(70f, 70f),
                )
            }
            Unit
        }

        }
    }
}
